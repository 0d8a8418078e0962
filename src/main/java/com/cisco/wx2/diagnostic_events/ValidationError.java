package com.cisco.wx2.diagnostic_events;

import java.util.ArrayList;
import java.util.List;

/**
 * The problems that validate() found, one message each; empty when the object is valid.
 */
public class ValidationError
{
  private final List<String> errors = new ArrayList<>();

  public void addError(String error)
  {
    errors.add(error);
  }

  public void addValidationErrors(ValidationError other)
  {
    if (other != null)
      errors.addAll(other.errors);
  }

  public boolean hasErrors()
  {
    return !errors.isEmpty();
  }

  public List<String> getErrors()
  {
    return errors;
  }

  @Override
  public String toString()
  {
    return String.join("\n", errors);
  }
}
