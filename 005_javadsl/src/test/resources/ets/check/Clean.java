/*
 * Source that must draw no report in the same run as Faulty.java: a wrapper increment, a static
 * member class, and an annotation with array and enum elements.
 */
package check;

public class Clean extends Shape implements Named {

  private int count;

  public Clean() { }

  protected Clean(int count) {
    this.count = count;
  }

  public String name() {
    return "clean";
  }

  void count() {
    count++;
    Integer boxed = 1;
    boxed++;
  }

  static class Inner { }
}

abstract class Shape { }

interface Named {
  String name();
}

@interface Tag {
  int[] values();
  Kind kind();
}

enum Kind { A, B }
