/*
 * Flattens an order record and the project it belongs to into plain strings and dates for a list
 * of orders awaiting review. The constructor copies everything once from the DTO, and the setters
 * only change this bean's own copies.
 */
package org.evtetro.bugwerk.naggregator.accounting.web.bean.management;

import java.util.Date;

import org.evtetro.bugwerk.naggregator.accounting.dto.OrderRecordDTO;
import org.evtetro.bugwerk.naggregator.project.dto.ProjectDTO;

public class ReviewableOrderRecordWebBean {
	
	private Long orderRecordId;
	
	private String userName;
	
	private String projectLicense;
	
	private String projectName;
	
	private String projectDescription;
	
	private String projectUrl;
	
	private String orderComment;
	
	private String orderState;
	
	private Date orderDate;
	
	private Date reviewDate;
	
	/**
	 * Reads the project through the order record, so a record with no project, project admin or
	 * order state fails here with a NullPointerException. The order comment is filled from the
	 * record's review comment, and the order state is stored as its string form.
	 */
	public ReviewableOrderRecordWebBean(OrderRecordDTO orderRecordDTO) {
		ProjectDTO projectDTO = orderRecordDTO.getProjectDTO();
		userName = projectDTO.getProjectAdmin().getUserName();
		projectName = projectDTO.getProjectName();
		projectDescription = projectDTO.getDescription();
		projectUrl = projectDTO.getProjectPageURL();
		projectLicense = projectDTO.getLicenseCode();
		orderRecordId = orderRecordDTO.getOrderRecordId();
		orderDate = orderRecordDTO.getOrderDate();
		reviewDate = orderRecordDTO.getReviewDate();
		orderComment = orderRecordDTO.getReviewComment();
		orderState = orderRecordDTO.getOrderState().getOrderState();
		
	}

	public Date getOrderDate() {
		return orderDate;
	}

	public void setOrderDate(Date orderDate) {
		this.orderDate = orderDate;
	}

	public String getProjectDescription() {
		return projectDescription;
	}

	public void setProjectDescription(String projectDescription) {
		this.projectDescription = projectDescription;
	}

	public String getProjectLicense() {
		return projectLicense;
	}

	public void setProjectLicense(String projectLicense) {
		this.projectLicense = projectLicense;
	}

	public String getProjectName() {
		return projectName;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public String getProjectUrl() {
		return projectUrl;
	}

	public void setProjectUrl(String projectUrl) {
		this.projectUrl = projectUrl;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getOrderComment() {
		return orderComment;
	}

	public void setOrderComment(String orderComment) {
		this.orderComment = orderComment;
	}

	public String getOrderState() {
		return orderState;
	}

	public void setOrderState(String orderState) {
		this.orderState = orderState;
	}

	public Long getOrderRecordId() {
		return orderRecordId;
	}

	public void setOrderRecordId(Long orderRecordId) {
		this.orderRecordId = orderRecordId;
	}

	public Date getReviewDate() {
		return reviewDate;
	}

	public void setReviewDate(Date reviewDate) {
		this.reviewDate = reviewDate;
	}
	

}
