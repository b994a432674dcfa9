package a;

/* passes on the values it receives */
component Filter<T>(int limit) {
  port
    in T input,
    out T output;

  connect input -> output;
}
