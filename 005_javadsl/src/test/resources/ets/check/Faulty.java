/*
 * Each report CheckTest expects falls on a fixed line and column of this source.
 */
package check;

public abstract final class Faulty implements Task, Task {

  public protected Faulty() { }

  public void run() { }

  void count() {
    boolean on = true;
    on++;
    int x = 1;
    int x = 2;
  }
}

final class Base { }

class Sub extends Base { }

interface Task {
  void run();
}
