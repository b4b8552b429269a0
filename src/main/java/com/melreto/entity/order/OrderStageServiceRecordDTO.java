/*
 * Holds one service record within an order stage: its ID, the owning stage ID, an explanation, the
 * service time and a list of attachments. All fields have plain getters and setters with no
 * checks.
 */
package com.melreto.entity.order;

import java.util.List;

public class OrderStageServiceRecordDTO {

	/**
	 * 订单阶段服务记录ID
	 */
	private String orderStageServiceRecordId;
	/**
	 * 订单阶段ID
	 */
	private String orderStageId;
	/**
	 * 说明
	 */
	private String explain;
	/**
	 * 服务时间
	 */
	private String serviceTime;

	/**
	 * 附件
	 */
	private List<EnclosuresDTO> enclosures;

	public String getOrderStageServiceRecordId() {
		return orderStageServiceRecordId;
	}

	public void setOrderStageServiceRecordId(String orderStageServiceRecordId) {
		this.orderStageServiceRecordId = orderStageServiceRecordId;
	}

	public String getOrderStageId() {
		return orderStageId;
	}

	public void setOrderStageId(String orderStageId) {
		this.orderStageId = orderStageId;
	}

	public String getExplain() {
		return explain;
	}

	public void setExplain(String explain) {
		this.explain = explain;
	}

	/**
	 * serviceTime is held as text exactly as received. Nothing here parses it or orders records by
	 * it.
	 */
	public String getServiceTime() {
		return serviceTime;
	}

	public void setServiceTime(String serviceTime) {
		this.serviceTime = serviceTime;
	}

	public List<EnclosuresDTO> getEnclosures() {
		return enclosures;
	}

	public void setEnclosures(List<EnclosuresDTO> enclosures) {
		this.enclosures = enclosures;
	}

	@Override
	public String toString() {
		// Formats every field for logging. Enclosures print through the list's toString, so each
		// EnclosuresDTO shows in whatever form its own toString gives.
		return "OrderStageServiceRecordDTO{" + "orderStageServiceRecordId='" + orderStageServiceRecordId + '\''
				+ ", orderStageId='" + orderStageId + '\'' + ", explain='" + explain + '\'' + ", serviceTime='"
				+ serviceTime + '\'' + ", enclosures=" + enclosures + '}';
	}

}
