/*
 * Turns an incident property bean into a transfer object whose annotations live in a HashSet. The
 * array getter and setAttachmentIncidentPropertyAnnotations convert to and from that set, so array
 * order is not kept and annotations that are equal collapse into one. The copy constructor wraps
 * each source annotation in an IncidentPropertyAnnotationDTO. The set setter adopts the caller's
 * set object and passes an array snapshot of it to the inherited setIncidentPropertyAnnotations.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.dto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.evtetro.bugwerk.naggregator.project.ticket.bean.IncidentPropertyAnnotationBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.IncidentPropertyBean;

public class IncidentPropertyDTO extends IncidentPropertyBean
{
   /**
    * Declared transient, so Java serialization skips it; the getter handles null, but
    * setAttachmentIncidentPropertyAnnotations needs a non-null set.
    */
   transient private Set incidentPropertyAnnotationSet = new HashSet();

   public IncidentPropertyDTO() { }

   public IncidentPropertyDTO(IncidentPropertyBean input)
   {
      clone(input, null);
      ArrayList IncidentPropertyAnnotationList = new ArrayList();
      for (Iterator i = Arrays.asList(input.getIncidentPropertyAnnotations()).iterator(); i.hasNext(); )
      {
         IncidentPropertyAnnotationBean IncidentPropertyAnnotationValo = (IncidentPropertyAnnotationBean)i.next();
         IncidentPropertyAnnotationList.add(new IncidentPropertyAnnotationDTO(IncidentPropertyAnnotationValo));
      }
      // Field initializers have already created the set, so clearing and filling it here cannot
      // meet null.
      setAttachmentIncidentPropertyAnnotations((IncidentPropertyAnnotationBean[])IncidentPropertyAnnotationList.toArray(new IncidentPropertyAnnotationBean[0]));
   }

   public IncidentPropertyDTO(String key, String value) throws IllegalArgumentException
   {
      super(key, value);
   }

   public Long getIncidentPropertyId()
   {
      return super.getIncidentPropertyId();
   }

   public String getKey()
   {
      return super.getKey();
   }

   public Long getIncidentId()
   {
      return super.getIncidentId();
   }

   public String getValue()
   {
      return super.getValue();
   }

   public Set getIncidentPropertyAnnotationSet()
   {
      return incidentPropertyAnnotationSet;
   }

   public void setIncidentPropertyAnnotationSet(Set incidentPropertyAnnotations)
   {
      // Unlike the IncidentDTO setters, this one stores null as given, so after a null argument
      // the set getter returns null and the array getter returns an empty array.
      this.incidentPropertyAnnotationSet = incidentPropertyAnnotations;
      setIncidentPropertyAnnotations(incidentPropertyAnnotations == null ? new IncidentPropertyAnnotationBean[0] : (IncidentPropertyAnnotationBean[])incidentPropertyAnnotations.toArray(new IncidentPropertyAnnotationBean[0]));
   }

   public IncidentPropertyAnnotationBean[] getIncidentPropertyAnnotations()
   {
      // Returns a new array on each call, so editing it leaves the set unchanged.
      return incidentPropertyAnnotationSet == null ? new IncidentPropertyAnnotationBean[0] : (IncidentPropertyAnnotationBean[])incidentPropertyAnnotationSet.toArray(new IncidentPropertyAnnotationBean[0]);
   }

   public void setAttachmentIncidentPropertyAnnotations(IncidentPropertyAnnotationBean[] incidentPropertyAnnotations)
   {
      // Clears before adding, so the set ends with exactly the given annotations, duplicates
      // merged; passing an empty array empties it.
      incidentPropertyAnnotationSet.clear();
      incidentPropertyAnnotationSet.addAll(Arrays.asList(incidentPropertyAnnotations));
   }
}
