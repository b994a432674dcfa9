package a;

testsuite CounterTest for Counter {
  Stream<Integer> ones = <1, 1, 1>;
  int start = 0;

  test countsUp {
    input {
      incr : ones;
      reset : <false, false, true>;
    }
    expect {
      count : <1, 2, 0>;
    }
  }
}
