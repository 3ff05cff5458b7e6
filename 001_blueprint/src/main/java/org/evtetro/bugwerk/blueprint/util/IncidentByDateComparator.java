/*
 * Orders incidents by occurrence date, earliest first; a pair in which either object is not an
 * Incident compares as equal.
 */
package org.evtetro.bugwerk.blueprint.util;

import java.util.Comparator;

import org.evtetro.bugwerk.blueprint.model.Incident;

public class IncidentByDateComparator implements Comparator {

  public int compare(Object o1, Object o2) {
    if( o1 instanceof Incident && o2 instanceof Incident ) {
      return ((Incident)o1).getOccurrenceDate().compareTo(((Incident)o2).getOccurrenceDate());
    } else {
      return 0;
    }
  }
}
