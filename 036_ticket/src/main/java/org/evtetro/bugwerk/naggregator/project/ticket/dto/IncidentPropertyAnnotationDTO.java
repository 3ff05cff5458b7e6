/*
 * Copies or builds an incident property annotation as a transfer object. Each constructor ends by
 * wrapping the annotation type in a new AnnotationTypeDTO, and its getters only return the
 * inherited values.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.dto;

import org.evtetro.bugwerk.naggregator.project.ticket.bean.AnnotationTypeBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.IncidentPropertyAnnotationBean;

public class IncidentPropertyAnnotationDTO extends IncidentPropertyAnnotationBean
{
   public IncidentPropertyAnnotationDTO() { }
   
   public IncidentPropertyAnnotationDTO(IncidentPropertyAnnotationBean input)
   {
      super (input);
      // Replaces the type set by the copy with a wrapper built from the input's type, so the
      // source type object is never shared with the copy.
      setAnnotationType(new AnnotationTypeDTO(input.getAnnotationType()));
   }

   public IncidentPropertyAnnotationDTO(AnnotationTypeBean annotationType, String message) throws IllegalArgumentException
   {
      super(annotationType, message);
      // Runs only if the parent constructor accepted the type and message without throwing
      // IllegalArgumentException.
      setAnnotationType(new AnnotationTypeDTO(annotationType));
   }

   public Long getIncidentPropertyAnnotationId()
   {
      return super.getIncidentPropertyAnnotationId();
   }

   public Long getIncidentPropertyId()
   {
      return super.getIncidentPropertyId();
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
