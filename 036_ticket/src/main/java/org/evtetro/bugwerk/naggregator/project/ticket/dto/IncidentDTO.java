/*
 * Turns an incident bean into a transfer object whose properties, annotations and attachments live
 * in three HashSets. Array getters and setters convert to and from these sets, so array order is
 * lost and entries that are equal collapse into one. The copy constructor rebuilds each collection
 * as DTO wrappers, so the copy holds IncidentPropertyDTO, AttachmentDTO and IncidentAnnotationDTO
 * objects. The set setters adopt the caller's set object and refill it in place, substituting an
 * empty HashSet for null.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.dto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.evtetro.bugwerk.naggregator.project.ticket.bean.AttachmentBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.IncidentAnnotationBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.IncidentBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.IncidentPropertyBean;

public class IncidentDTO extends IncidentBean
{
   /**
    * The three sets are transient, so Java serialization skips them, and the array getters
    * therefore check for null. The array setters do not check, and need a non-null set.
    */
   transient private Set incidentPropertySet = new HashSet();
   transient private Set incidentAnnotationSet = new HashSet();
   transient private Set attachmentSet = new HashSet();

   public IncidentDTO() { }

   public IncidentDTO(IncidentBean input)
   {
      // Field initializers run before this body, so all three sets exist when the array setters
      // below clear and fill them.
      clone(input, null);
      ArrayList tmp = new ArrayList();
      IncidentPropertyBean incidentProperty;
      for (Iterator i = Arrays.asList(input.getIncidentProperties()).iterator(); i.hasNext(); )
      {
         incidentProperty = (IncidentPropertyBean)i.next();
         tmp.add(new IncidentPropertyDTO(incidentProperty));
      }
      // Wrapping goes one level deep here; each IncidentPropertyDTO in turn wraps its own
      // annotations in its constructor.
      setIncidentProperties((IncidentPropertyDTO[])tmp.toArray(new IncidentPropertyDTO[0]));

      // The list is reused for each collection. Clearing it is safe because toArray has already
      // copied the elements into a new array.
      tmp.clear();
      AttachmentBean attachment;
      for (Iterator i = Arrays.asList(input.getAttachments()).iterator(); i.hasNext(); )
      {
         attachment = (AttachmentBean)i.next();
         tmp.add(new AttachmentDTO(attachment));
      }
      // Each AttachmentDTO copies its own annotations as it is built, so attachments and their
      // annotations are all wrappers.
      setAttachments((AttachmentDTO[])tmp.toArray(new AttachmentDTO[0]));

      tmp.clear();
      IncidentAnnotationBean incidentAnnotationBean;
      for (Iterator i = Arrays.asList(input.getIncidentAnnotations()).iterator(); i.hasNext(); )
      {
         incidentAnnotationBean = (IncidentAnnotationBean)i.next();
         tmp.add(new IncidentAnnotationDTO(incidentAnnotationBean));
      }
      setIncidentAnnotations((IncidentAnnotationDTO[])tmp.toArray(new IncidentAnnotationDTO[0]));

      // Clears the scratch list; the sets already hold their own references, so this changes
      // nothing in them.
      tmp.clear();
   }

   public IncidentDTO(String message, String projectVersion, long occurrenceDate) throws IllegalArgumentException
   {
      super(message, projectVersion, occurrenceDate);
   }

   public Long getIncidentId()
   {
      return super.getIncidentId();
   }

   public Date getOccurrenceDate()
   {
      return super.getOccurrenceDate();
   }

   public String getMessage()
   {
      return super.getMessage();
   }

   public String getProjectVersion()
   {
      return super.getProjectVersion();
   }

   public Date getReportedDate()
   {
      return super.getReportedDate();
   }

   public Long getTicketId()
   {
      return super.getTicketId();
   }

   public Set getAttachmentSet()
   {
      return attachmentSet;
   }

   public void setAttachmentSet(Set set)
   {
      // Storing an empty HashSet for null keeps setAttachments from hitting a null set.
      attachmentSet = set == null ? new HashSet() : set;
      // The array is taken before setAttachments clears the same set, so the passed contents
      // survive. A null argument ends as an empty set.
      setAttachments(set == null ? new AttachmentBean[0] : (AttachmentBean[])attachmentSet.toArray(new AttachmentBean[0]));
   }

   public AttachmentBean[] getAttachments()
   {
      // Returns a new array on each call, in hash order rather than insertion order.
      return attachmentSet != null ? (AttachmentBean[])attachmentSet.toArray(new AttachmentBean[0]) : new AttachmentBean[0];
   }
   
   public void setAttachments(AttachmentBean[] attachments)
   {
      // An attachment equal to one already present is stored once: adding two equal attachments
      // leaves a set of size one.
      attachmentSet.clear();
      attachmentSet.addAll(Arrays.asList(attachments));
   }
   
   public Set getIncidentPropertySet()
   {
      return incidentPropertySet;
   }

   public void setIncidentPropertySet(Set set)
   {
      // Follows the same order as setAttachmentSet: adopt the set or a new empty one, then refill
      // it from an array snapshot.
      incidentPropertySet = set == null ? new HashSet() : set;
      setIncidentProperties(set == null ? new IncidentPropertyBean[0] : (IncidentPropertyBean[])incidentPropertySet.toArray(new IncidentPropertyBean[0]));
   }

   public IncidentPropertyBean[] getIncidentProperties()
   {
      return incidentPropertySet == null ? new IncidentPropertyBean[0] : (IncidentPropertyBean[])incidentPropertySet.toArray(new IncidentPropertyBean[0]);
   }

   public void setIncidentProperties(IncidentPropertyBean[] incidentProperties)
   {
      incidentPropertySet.clear();
      incidentPropertySet.addAll(Arrays.asList(incidentProperties));
   }

   public Set getIncidentAnnotationSet()
   {
      return incidentAnnotationSet;
   }

   public void setIncidentAnnotationSet(Set incidentAnnotationSet)
   {
      // The parameter shadows the field, so the snapshot below is taken from the argument; when it
      // is null, the empty-array branch is used and the field keeps its new empty set.
      this.incidentAnnotationSet = incidentAnnotationSet == null ? new HashSet() : incidentAnnotationSet;
      setIncidentAnnotations(incidentAnnotationSet == null ? new IncidentAnnotationBean[0] : (IncidentAnnotationBean[])incidentAnnotationSet.toArray(new IncidentAnnotationBean[0]));
   }

   public IncidentAnnotationBean[] getIncidentAnnotations()
   {
      return incidentAnnotationSet == null ? new IncidentAnnotationBean[0] : (IncidentAnnotationBean[])incidentAnnotationSet.toArray(new IncidentAnnotationBean[0]);
   }

   public void setIncidentAnnotations(IncidentAnnotationBean[] annotations)
   {
      incidentAnnotationSet.clear();
      incidentAnnotationSet.addAll(Arrays.asList(annotations));
   }
}
