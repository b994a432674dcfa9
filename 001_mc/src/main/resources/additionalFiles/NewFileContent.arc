package %package%;

component %name% {

}
