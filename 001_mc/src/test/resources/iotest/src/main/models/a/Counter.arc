package a;

/* counts the increments it receives, back to 0 on reset */
component Counter {
  port
    in Integer incr,
    in Boolean reset,
    out Integer count;
}
