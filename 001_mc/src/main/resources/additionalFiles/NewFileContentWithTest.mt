package %package%;

%import%

testsuite %name1% for %name2% {

  test %name3% {
    input {
    }
    expect {
    }
  }
}
