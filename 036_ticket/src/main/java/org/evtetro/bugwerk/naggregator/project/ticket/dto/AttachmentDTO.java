/*
 * Turns an attachment bean into a transfer object whose annotations live in a HashSet, which is
 * the one place they are stored. The array getter and setter convert to and from that set, so
 * array order is not kept and annotations that are equal collapse into one. The copy constructor
 * wraps each source annotation in an AttachmentAnnotationDTO before storing it. The set setter
 * keeps the caller's set object as the backing store and refills it in place.
 */
package org.evtetro.bugwerk.naggregator.project.ticket.dto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.evtetro.bugwerk.naggregator.project.ticket.bean.AttachmentAnnotationBean;
import org.evtetro.bugwerk.naggregator.project.ticket.bean.AttachmentBean;

public class AttachmentDTO extends AttachmentBean
{
   /**
    * Declared transient, so Java serialization skips it; that is why every accessor here handles a
    * null set.
    */
   transient private Set attachmentAnnotationSet = new HashSet();

   public AttachmentDTO() { }

   public AttachmentDTO(AttachmentBean input)
   {
      // The inherited clone call runs first, and the annotation array is then rebuilt from the
      // input's annotations, wrapped one by one.
      clone(input, null);
      ArrayList AttachmentAnnotationList = new ArrayList();
      for (Iterator i = Arrays.asList(input.getAttachmentAnnotations()).iterator(); i.hasNext(); )
      {
         AttachmentAnnotationBean AttachmentAnnotationValo = (AttachmentAnnotationBean)i.next();
         AttachmentAnnotationList.add(new AttachmentAnnotationDTO(AttachmentAnnotationValo));
      }
      // An empty source array leaves an empty set.
      setAttachmentAnnotations((AttachmentAnnotationBean[])AttachmentAnnotationList.toArray(new AttachmentAnnotationBean[0]));
   }

   public AttachmentDTO(String path, String mimetype, byte[] data) throws IllegalArgumentException
   {
      super(path, mimetype, data);
   }

   public Long getAttachmentId()
   {
      return super.getAttachmentId();
   }

   public Long getIncidentId()
   {
      return super.getIncidentId();
   }

   public String getPath()
   {
      return super.getPath();
   }

   public String getMimetype()
   {
      return super.getMimetype();
   }

   public byte[] getData()
   {
      return super.getData();
   }

   public Set getAttachmentAnnotationSet()
   {
      return attachmentAnnotationSet;
   }

   public void setAttachmentAnnotationSet(Set attachmentAnnotationSet)
   {
      this.attachmentAnnotationSet = attachmentAnnotationSet;
      // The array is built before setAttachmentAnnotations clears the set, so the contents survive
      // even though the same set is cleared and refilled. A null argument first stores null, and
      // the empty-array call then replaces it with a fresh empty HashSet.
      setAttachmentAnnotations(attachmentAnnotationSet == null ? new AttachmentAnnotationBean[0] : (AttachmentAnnotationBean[])attachmentAnnotationSet.toArray(new AttachmentAnnotationBean[0]));
   }

   public AttachmentAnnotationBean[] getAttachmentAnnotations()
   {
      // Returns a new array on each call, so changing the array does not change the set.
      return attachmentAnnotationSet == null ? new AttachmentAnnotationBean[0] : (AttachmentAnnotationBean[])attachmentAnnotationSet.toArray(new AttachmentAnnotationBean[0]);
   }
   
   public void setAttachmentAnnotations(AttachmentAnnotationBean[] annotations)
   {
      // Recreates the set if deserialization left it null.
      if (attachmentAnnotationSet == null)
         attachmentAnnotationSet = new HashSet();
      attachmentAnnotationSet.clear();
      // A null array throws here after the set has already been cleared. Duplicates collapse:
      // three annotations of which two are equal leave two entries.
      attachmentAnnotationSet.addAll(Arrays.asList(annotations));
   }
}
