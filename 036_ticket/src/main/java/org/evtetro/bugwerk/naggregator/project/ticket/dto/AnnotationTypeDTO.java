/*
 * Exposes an annotation type bean as a transfer object; its constructors pass straight through to
 * the bean, and its getters return the inherited values unchanged.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.dto;

import org.evtetro.bugwerk.naggregator.project.ticket.bean.AnnotationTypeBean;

public class AnnotationTypeDTO extends AnnotationTypeBean
{
   public AnnotationTypeDTO() { }

   public AnnotationTypeDTO(AnnotationTypeBean input)
   {
      super(input);
   }

   public AnnotationTypeDTO(String l10nKey) throws IllegalArgumentException
   {
      super(l10nKey);
   }
   
   /**
    * An override that only returns the inherited value; it adds no behaviour.
    */
   public String getAnnotationType()
   {
      return super.getAnnotationType();
   }

   public String getL10NKey()
   {
      return super.getL10NKey();
   }
}
