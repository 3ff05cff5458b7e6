/*
 * Copies or builds an attachment annotation as a transfer object, and its constructors then
 * replace the annotation type with an AnnotationTypeDTO wrapper. Its getters only return the
 * inherited values.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.dto;

import org.evtetro.bugwerk.naggregator.project.ticket.bean.AnnotationTypeBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.AttachmentAnnotationBean;

public class AttachmentAnnotationDTO extends AttachmentAnnotationBean
{
   public AttachmentAnnotationDTO() { }

   public AttachmentAnnotationDTO(AttachmentAnnotationBean input)
   {
      super (input);
      // Runs after the copy, so the type held afterwards is a new AnnotationTypeDTO built from the
      // input's type, not the input's own object.
      setAnnotationType(new AnnotationTypeDTO(input.getAnnotationType()));
   }

   public AttachmentAnnotationDTO(AnnotationTypeBean annotationType, String message) throws IllegalArgumentException
   {
      super(annotationType, message);
      // Runs only if the parent constructor returns normally; an IllegalArgumentException from the
      // parent means no wrapper is built.
      setAnnotationType(new AnnotationTypeDTO(annotationType));
   }

   public Long getAttachmentAnnotationId()
   {
      return super.getAttachmentAnnotationId();
   }

   public Long getAttachmentId()
   {
      return super.getAttachmentId();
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
