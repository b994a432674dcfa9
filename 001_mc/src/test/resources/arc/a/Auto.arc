package a;

import java.util.*;

<<deprecated, author="x">> component Auto(int n) {
  port
    in Integer input,
    out Integer output;

  autoconnect port;

  component Filter<Integer>(n * 2 + 1, -3, new ArrayList<Integer>()) filter [output -> output];

  component Stage stage {
    port
      in Integer input,
      out Integer output;
    connect input -> output;
  }

  timing delayed;
  inv java positive: input == null || input >= 0;
  implementation java Body { if (input != null) { output = input; } }
}
