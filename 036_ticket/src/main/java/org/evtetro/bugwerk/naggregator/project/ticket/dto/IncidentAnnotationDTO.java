/*
 * Copies or builds an incident annotation as a transfer object. The constructors first let the
 * parent set up the fields, including the affected item count, and then replace the annotation
 * type with an AnnotationTypeDTO wrapper built from it. Its getters only return the inherited
 * values.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.dto;

import org.evtetro.bugwerk.naggregator.project.ticket.bean.AnnotationTypeBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.IncidentAnnotationBean;

public class IncidentAnnotationDTO extends IncidentAnnotationBean
{
   public IncidentAnnotationDTO() { }

   public IncidentAnnotationDTO(IncidentAnnotationBean input)
   {
      super (input);
      // Replaces whatever type the copy left in place, so the result holds a new AnnotationTypeDTO
      // rather than the input's type object.
      setAnnotationType(new AnnotationTypeDTO(input.getAnnotationType()));
   }

   public IncidentAnnotationDTO(AnnotationTypeBean annotationType, String message, int affectedItemCount) throws IllegalArgumentException
   {
      super(annotationType, message, affectedItemCount);
      // Runs only after the parent constructor accepts the arguments; if the parent throws
      // IllegalArgumentException, the type is never wrapped.
      setAnnotationType(new AnnotationTypeDTO(annotationType));
   }

   public Long getIncidentAnnotationId()
   {
      return super.getIncidentAnnotationId();
   }

   public Long getIncidentId()
   {
      return super.getIncidentId();
   }

   public int getAffectedItemCount()
   {
      return super.getAffectedItemCount();
   }

   public String getMessage()
   {
      return super.getMessage();
   }

   public AnnotationTypeBean getAnnotationType()
   {
      return super.getAnnotationType();
   }
}
