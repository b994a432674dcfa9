/*
 * Checked exception adding nothing beyond Exception itself.
 */
package mc.javadsl.ets.visitors;

public class ConversionNotAvailableException extends Exception {

  private static final long serialVersionUID = 1L;
  
}
