/*
 * Checked exception carrying a message plus the ValidationError whose errors caused it.
 */
package com.cisco.wx2.diagnostic_events;

public class ValidationException extends Exception
{
  private ValidationError ve;

  public ValidationError getValidationError()
  {
    return this.ve;
  }

  public ValidationException(String message, ValidationError ve)
  {
    super(message);
    this.ve = ve;
  }
}
