/*
 * Builds the revalidation input by storing the array of projects to process under
 * PROJECT_DTO_ARRAY, where the revalidation command reads it.
 */
package org.evtetro.bugwerk.naggregator.project.chain.regulation.regulate;

import org.evtetro.bugwerk.naggregator.project.DefaultProjectActionContext;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;

public class RevalidateRegulationsContext extends DefaultProjectActionContext {
  
  public RevalidateRegulationsContext(ProjectDTO[] projectDTOs) throws Exception {
    put(PROJECT_DTO_ARRAY, projectDTOs);
  }
  
}
