/*
 * Contract for objects that check themselves and report problems as a ValidationError.
 */
package com.cisco.wx2.diagnostic_events;

import org.joda.time.Instant;

public interface Validateable
{
  final Instant minInstant = Instant.parse("2016-12-05T00:00:00Z"); // Dec 5, 2016

  public ValidationError validate();
}
