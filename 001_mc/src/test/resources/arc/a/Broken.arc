package a;

component Broken {
  port
    in String text,
    out Integer result;

  component Filter<Integer>(1) filter;

  connect text -> filter.input;
  connect filter.output -> missing;
  connect result -> filter.input;
  component Missing missing;
}
