/*
 * Describes one payment stage of an order: its name, percentage, amount, completion codes and
 * service records. Values are stored as given, except that getSort shifts the stored index by one
 * and isComplete turns the user confirmation code into a boolean.
 */
package com.melreto.entity.order;

import android.text.TextUtils;

import java.util.List;

public class OrderStageDTO {

	/**
	 * Raw position as received. Read it through getSort, which adds one.
	 */
	private int sort;
	/**
	 * 订单阶段ID
	 */
	private String orderStageId;
	/**
	 * 0：待服务     1已服务
	 */
	private String providerCompleteStatus;

	/**
	 * 用户确认状态 0未完成，1已完成
	 */
	private String userConfirmStatus;
	/**
	 * 更新时间
	 */
	private String updateTime;
	/**
	 * 分期名称
	 */
	private String name;
	/**
	 * 第一期：20
	 */
	private String percentage;
	/**
	 * 支付金额
	 */
	private String amount;
	/**
	 * 服务提供者商品标题
	 */
	private String commodityTitle;
	/**
	 * 服务记录
	 */
	private List<OrderStageServiceRecordDTO> orderStageServiceRecordList;

	/**
	 * Returns sort + 1, so a stored 0 reads as 1. Passing this value back to setSort would shift
	 * the stage by one more on each round trip.
	 */
	public int getSort() {
		return sort + 1;
	}

	public void setSort(int sort) {
		this.sort = sort;
	}

	public List<OrderStageServiceRecordDTO> getOrderStageServiceRecordList() {
		return orderStageServiceRecordList;
	}

	public void setOrderStageServiceRecordList(List<OrderStageServiceRecordDTO> orderStageServiceRecordList) {
		this.orderStageServiceRecordList = orderStageServiceRecordList;
	}

	/**
	 * A stage is complete only once the user confirms it with "1". providerCompleteStatus is not
	 * consulted, and a null code gives false.
	 */
	public boolean isComplete() {
		return TextUtils.equals(userConfirmStatus, "1");
	}

	public String getOrderStageId() {
		return orderStageId;
	}

	public void setOrderStageId(String orderStageId) {
		this.orderStageId = orderStageId;
	}

	public String getCommodityTitle() {
		return commodityTitle;
	}

	public void setCommodityTitle(String commodityTitle) {
		this.commodityTitle = commodityTitle;
	}

	public String getProviderCompleteStatus() {
		return providerCompleteStatus;
	}

	public void setProviderCompleteStatus(String providerCompleteStatus) {
		this.providerCompleteStatus = providerCompleteStatus;
	}

	public String getUserConfirmStatus() {
		return userConfirmStatus;
	}

	public void setUserConfirmStatus(String userConfirmStatus) {
		this.userConfirmStatus = userConfirmStatus;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Percentage is kept as text such as "20", with no percent sign. Nothing here relates it to
	 * amount.
	 */
	public String getPercentage() {
		return percentage;
	}

	public void setPercentage(String percentage) {
		this.percentage = percentage;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

}
