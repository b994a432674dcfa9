package a;

import java.util.List;

component Top {
  port
    in Integer values,
    out Integer result;

  component Filter<Integer>(10) first, second [output -> result];

  connect values -> first.input;
  connect first.output -> second.input;

  timing instant;
}
