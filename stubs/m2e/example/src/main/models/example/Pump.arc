// Example model of the m2e stand-in's example project (stubs/m2e/example).
package example;

component Pump {
}
