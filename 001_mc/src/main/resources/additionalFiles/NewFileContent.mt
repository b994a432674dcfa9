package %package%;

%import%

testsuite %name1% for %name2% {

}
