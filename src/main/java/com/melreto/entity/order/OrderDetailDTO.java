/*
 * Carries one order's detail as received: amounts, discounts, refund data, store and commodity
 * info, chat IDs, the stage list and a nested need detail, nearly all held as strings with plain
 * getters and setters. A set of predicates turns the coded fields orderType, payStatus,
 * serviceStatus, refundStatus and addressFlag into yes/no checks. getOrderStatus chains several of
 * these predicates to pick one display label. No field is checked or converted when set, so each
 * status code keeps whatever text it arrives with.
 */
package com.melreto.entity.order;

import android.text.TextUtils;

import com.melreto.entity.main.service.FirstImageDTO;

import java.util.List;

public class OrderDetailDTO {

	/**
	 * Money values such as these discount and total amounts are held as strings. Nothing in this
	 * class parses or sums them, so totalDiscount is not derived from the two discount fields
	 * here.
	 */
	private String firstDiscountAmount;
	private String couponDiscountAmount;
	private String totalDiscount;
	private String totalAmount;

	/**
	 * Sub orders and the selected activity page are only stored and returned. No predicate and not
	 * toString reads them.
	 */
	private List<SubOrderDTO> subOrderList;
	private ActivityPageSelectDTO activityPageSelect;
	
	/**
	 * 活动文案ID
	 */
	private String relationId;
	/**
	 * 官方 标志 1为官方 0为自营
	 */
	private String official;

	/**
	 * 服务提供者自( yyyy-MM-dd HH:mm:ss ) 用户自动确认支付尾款日期
	 */
	private String userAutoConfirmTime;

	/**
	 * 活动明细
	 */
	private List<FirstImageDTO> activityPageDetail;

	/**
	 * 订单服务记录
	 */
	private List<OrderStageServiceRecordDTO> serviceRecordList;

	public String getFirstDiscountAmount() {
		return firstDiscountAmount;
	}

	public void setFirstDiscountAmount(String firstDiscountAmount) {
		this.firstDiscountAmount = firstDiscountAmount;
	}

	public String getCouponDiscountAmount() {
		return couponDiscountAmount;
	}

	public void setCouponDiscountAmount(String couponDiscountAmount) {
		this.couponDiscountAmount = couponDiscountAmount;
	}

	public String getTotalDiscount() {
		return totalDiscount;
	}

	public void setTotalDiscount(String totalDiscount) {
		this.totalDiscount = totalDiscount;
	}

	public String getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}

	public List<SubOrderDTO> getSubOrderList() {
		return subOrderList;
	}

	public void setSubOrderList(List<SubOrderDTO> subOrderList) {
		this.subOrderList = subOrderList;
	}

	public ActivityPageSelectDTO getActivityPageSelect() {
		return activityPageSelect;
	}

	public void setActivityPageSelect(ActivityPageSelectDTO activityPageSelect) {
		this.activityPageSelect = activityPageSelect;
	}

	public String getRelationId() {
		return relationId;
	}

	public void setRelationId(String relationId) {
		this.relationId = relationId;
	}

	public String getOfficial() {
		return official;
	}

	public void setOfficial(String official) {
		this.official = official;
	}

	public String getUserAutoConfirmTime() {
		return userAutoConfirmTime;
	}

	public void setUserAutoConfirmTime(String userAutoConfirmTime) {
		this.userAutoConfirmTime = userAutoConfirmTime;
	}

	public List<FirstImageDTO> getActivityPageDetail() {
		return activityPageDetail;
	}

	public void setActivityPageDetail(List<FirstImageDTO> activityPageDetail) {
		this.activityPageDetail = activityPageDetail;
	}

	public List<OrderStageServiceRecordDTO> getServiceRecordList() {
		return serviceRecordList;
	}

	public void setServiceRecordList(List<OrderStageServiceRecordDTO> serviceRecordList) {
		this.serviceRecordList = serviceRecordList;
	}
	
	/**
	 * 5 组合明细
	 */
	private String orderType;
	/**
	 * 5 组合订单
	 */
	public boolean isCombineOrder() {
	    // True only for orderType "5". A null orderType gives false instead of throwing, because
	    // the null check runs before equals.
	    return orderType != null && orderType.equals("5");
	}
	
	/**
	 * 4 直播课包
	 */
	public boolean isLiveOrder() {
	    // Same test for orderType "4". getOrderStatus uses it to show a live order as in service
	    // at serviceStatus "2" and as finished at "3".
	    return orderType != null && orderType.equals("4");
	}
	public String getOrderType() {
		return orderType;
	}

	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}

	/**
	 * 礼包明细
	 */
	private String giftPackageDetail;
	/**
	 * 1 礼包订单
	 */
	public boolean isGiftOrder() {
	    // Gift orders are orderType "1". getOrderStatus treats them as finished at serviceStatus
	    // "3" without waiting for a review.
	    return orderType != null && orderType.equals("1");
	}
	
	public String getGiftPackageDetail() {
		return giftPackageDetail;
	}

	public void setGiftPackageDetail(String giftPackageDetail) {
		this.giftPackageDetail = giftPackageDetail;
	}

	/**
	 * No predicate reads type. It only passes through this getter, the setter and toString.
	 */
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * 退款流程;0待支付直接退款，1已签单退款；
	 */
	
	private String type;
	
	
	/**
	 * 退款已退款
	 */
	public boolean isRefundSuc() {
		// TextUtils.equals accepts null, so a missing refundStatus simply means not refunded. Code
		// "2" overrides every other status in getOrderStatus.
		return TextUtils.equals(refundStatus, "2");
	}
	
	/**
	 * 退款中
	 */
	public boolean isRefundIng() {
		// getOrderStatus does not consult code "1". An order being refunded therefore still shows
		// its pay or service label.
		return TextUtils.equals(refundStatus, "1");
	}
	
	/**
	 * 退款状态 0等待处理;1处理中;2已处理;3拒绝处理
	 */
	private String refundStatus;
	
	/**
	 * 退款金额
	 */
	private String refundAmount;
	/**
	 * 退款日期
	 */
	private String refundTime;

	
	public String getRefundStatus() {
		return refundStatus;
	}

	public void setRefundStatus(String refundStatus) {
		this.refundStatus = refundStatus;
	}

	public String getRefundAmount() {
		return refundAmount;
	}

	public void setRefundAmount(String refundAmount) {
		this.refundAmount = refundAmount;
	}

	public String getRefundTime() {
		return refundTime;
	}

	public void setRefundTime(String refundTime) {
		this.refundTime = refundTime;
	}

	/**
	 * 群id
	 */
	private String groupId;
	/**
	 * 群通信ID
	 */
	private String groupCommunicationId;
	/**
	 * 订单阶段ID
	 */
	private String orderStageId;
	/**
	 * 是否已评价
	 */
	private boolean alreadyComment;

	/**
	 * 用户确认是否为最后一期
	 */
	private boolean userConfirmIsLastStage;

	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public String getGroupCommunicationId() {
		return groupCommunicationId;
	}

	public void setGroupCommunicationId(String groupCommunicationId) {
		this.groupCommunicationId = groupCommunicationId;
	}

	public String getOrderStageId() {
		return orderStageId;
	}

	public void setOrderStageId(String orderStageId) {
		this.orderStageId = orderStageId;
	}

	/**
	 * alreadyComment only matters in getOrderStatus at serviceStatus "3", where true turns 待评价
	 * into 已完成.
	 */
	public boolean isAlreadyComment() {
		return alreadyComment;
	}

	public void setAlreadyComment(boolean alreadyComment) {
		this.alreadyComment = alreadyComment;
	}

	public boolean isUserConfirmIsLastStage() {
		return userConfirmIsLastStage;
	}

	public void setUserConfirmIsLastStage(boolean userConfirmIsLastStage) {
		this.userConfirmIsLastStage = userConfirmIsLastStage;
	}

	/**
	 * Builds the display label in a fixed priority: a completed refund first, then the unpaid,
	 * failed and cancelled pay codes, and only for any other pay code the service state. payStatus
	 * must be non-null, and so must serviceStatus once the pay switch falls through, because
	 * switching on a null String throws NullPointerException. Example: payStatus "1",
	 * serviceStatus "3", orderType "2" and alreadyComment false give 待评价. The same order with
	 * orderType "1" gives 已完成.
	 */
	public String getOrderStatus() {
	    // This check runs before payStatus, so a refunded order reads as refunded even when its
	    // pay code would give another label.
	    if (isRefundSuc()) {
	        return "已退款";
	    }
	    
		// Pay code "1" (see isPaySuc) and any unknown code reach default and go on to the service
		// state.
		switch (payStatus) {
		case "0":
			return "待付款";
		case "2":
			return "支付失败";
		case "3":
			return "已取消";
		default:
			break;
		}

		// Stays empty when serviceStatus matches none of the four cases, so an unknown code yields
		// an empty label rather than null.
		String sta = "";
		switch (serviceStatus) {
		case "0":
			sta = "未开始服务";
			break;
		case "1":
			sta = "服务中";
			break;
		case "2":
		    // Live-course orders get no waiting-for-confirmation label, so code "2" shows them as
		    // still in service.
		    if (isLiveOrder()) {
		        sta = "服务中";
		    } else {
		        sta = "待确认";
		    }
			break;
		case "3":
			// Gift, live and combined orders, and orders already reviewed, count as finished.
			// Every other order at code "3" shows as waiting for a review.
			if ((isGiftOrder() || isLiveOrder() || isAlreadyComment() || isCombineOrder())) {
				sta = "已完成";
			} else {
				sta = "待评价";
			}
			break;
		}
		return sta;
	}

	/**
	 * Uses the same pay codes as getOrderStatus: 0 unpaid, 1 paid, 2 failed, 3 cancelled. Each of
	 * these checks returns false when payStatus is null.
	 */
	public boolean isPayFail() {
		return TextUtils.equals(payStatus, "2");
	}

	/**
	 * 是否为服务中
	 */
	public boolean isServiceing() {
		return TextUtils.equals(serviceStatus, "1");
	}

	/**
	 * 已取消
	 */
	public boolean isPayCancle() {
		return TextUtils.equals(payStatus, "3");
	}

	/**
	 * 未支付
	 */
	public boolean isWaitPay() {
		return TextUtils.equals(payStatus, "0");
	}

	/**
	 * 支付成功
	 */
	public boolean isPaySuc() {
		return TextUtils.equals(payStatus, "1");
	}

	/**
	 * 待确认完成
	 */
	public boolean isWaitQuery() {
		// Code "2" is the state that getOrderStatus labels 待确认 for non-live orders.
		return TextUtils.equals(serviceStatus, "2");
	}

	/**
	 * 是否为已完成
	 */
	public boolean isOrderComplete() {
		return TextUtils.equals(serviceStatus, "3");
	}

	public String getStoreLogo() {
		return storeLogo;
	}

	public void setStoreLogo(String storeLogo) {
		this.storeLogo = storeLogo;
	}

	/**
	 * 1为实体服务商品，需要用户地址
	 */
	private String addressFlag;

	/**
	 * 订单IM通信id
	 */
	private String communicationRongYunId;
	/**
	 * 商家IM通信id
	 */
	private String storeRongYunId;
	/**
	 * 尾款支付时间
	 */
	private String finalPaymentTime;
	/**
	 * 订单ID
	 */
	private String orderId;
	/**
	 * 订单编号
	 */
	private String orderSeq;
	/**
	 * 支付总金额
	 */
	private String amount;
	/**
	 * 会员ID
	 */
	private String memberId;
	/**
	 * 会员手机号
	 */
	private String mobile;

	/**
	 * 会员地址
	 */
	private String address;
	// 用户姓名
	private String userName;

	// 需求ID
	private String needId;
	// 服务提供者ID
	private String storeId;
	// 商品ID
	private String commodityId;
	// 商品图片
	private String commodityPic;
	// 商品价格
	private String commodityPrice;
	// 商品规格
	private String commoditySpec;
	// 服务提供者名称
	private String storeName;
	// 服务提供者Logo
	private String storeLogo;
	// 用户留言
	private String remark;
	// 服务状态
	private String serviceStatus;
	// 支付状态
	private String payStatus;
	/**
	 * O已删除 N未删除
	 */
	private String orderDel;

	/**
	 * 第几阶段
	 */
	private String stage;
	/**
	 * 服务单子的详情
	 */
	private NeedDetail needDetail;
	/**
	 * 完成时间
	 */
	private String completeTime;

	/**
	 * Nested need detail. Its first three fields are public and also have accessors, while
	 * createTime is private. It has no toString of its own, so OrderDetailDTO.toString prints it
	 * in Object's default form.
	 */
	public static class NeedDetail {
		/**
		 * 需求内容
		 */
		public String content;
		/**
		 * 联系电话
		 */
		public String contactPhone;
		/**
		 * 预算金额
		 */
		public String budgetAmount;
		/**
		 * The need's creation time, separate from the outer class's own createTime field.
		 */
		private String createTime;

		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public String getContactPhone() {
			return contactPhone;
		}

		public void setContactPhone(String contactPhone) {
			this.contactPhone = contactPhone;
		}

		public String getBudgetAmount() {
			return budgetAmount;
		}

		public void setBudgetAmount(String budgetAmount) {
			this.budgetAmount = budgetAmount;
		}

		public String getCreateTime() {
			return createTime;
		}

		public void setCreateTime(String createTime) {
			this.createTime = createTime;
		}
	}

	/**
	 * 头像
	 */
	private String avatar;

	/**
	 * 订单创建时间
	 */
	private String createTime;
	/**
	 * 支付方式
	 */
	private String payMethod;
	/**
	 * 支付时间
	 */
	private String payTime;

	/**
	 * 服务商和需求名称
	 */
	private String commodityTitle;

	
	/**
	 * 分期选择
	 */
	private List<OrderStageDTO> orderStages;
	
	public String getCommodityTitle() {
		return commodityTitle;
	}

	public void setCommodityTitle(String commodityTitle) {
		this.commodityTitle = commodityTitle;
	}

	public List<OrderStageDTO> getOrderStages() {
		return orderStages;
	}

	public void setOrderStages(List<OrderStageDTO> orderStages) {
		this.orderStages = orderStages;
	}

	/**
	 * An order counts as staged only with two or more stages. A single-stage list, an empty list
	 * or null all give false.
	 */
	public boolean isStagesOrder() {
		return orderStages != null && orderStages.size() > 1;
	}
	public String getPayTime() {
		return payTime;
	}

	public void setPayTime(String payTime) {
		this.payTime = payTime;
	}

	public String getPayMethod() {
		return payMethod;
	}

	public void setPayMethod(String payMethod) {
		this.payMethod = payMethod;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public String getCompleteTime() {
		return completeTime;
	}

	public void setCompleteTime(String completeTime) {
		this.completeTime = completeTime;
	}

	public NeedDetail getNeedDetail() {
		return needDetail;
	}

	public void setNeedDetail(NeedDetail needDetail) {
		this.needDetail = needDetail;
	}

	public String getStage() {
		return stage;
	}

	public void setStage(String stage) {
		this.stage = stage;
	}

	public String getOrderDel() {
		return orderDel;
	}

	public void setOrderDel(String orderDel) {
		this.orderDel = orderDel;
	}

	public String getPayStatus() {
		return payStatus;
	}

	public void setPayStatus(String payStatus) {
		this.payStatus = payStatus;
	}

	public String getServiceStatus() {
		return serviceStatus;
	}

	public void setServiceStatus(String serviceStatus) {
		this.serviceStatus = serviceStatus;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getStoreName() {
		return storeName;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

	public String getCommoditySpec() {
		return commoditySpec;
	}

	public void setCommoditySpec(String commoditySpec) {
		this.commoditySpec = commoditySpec;
	}

	public String getCommodityPrice() {
		return commodityPrice;
	}

	public void setCommodityPrice(String commodityPrice) {
		this.commodityPrice = commodityPrice;
	}

	public String getCommodityPic() {
		return commodityPic;
	}

	public void setCommodityPic(String commodityPic) {
		this.commodityPic = commodityPic;
	}

	public String getCommodityId() {
		return commodityId;
	}

	public void setCommodityId(String commodityId) {
		this.commodityId = commodityId;
	}

	public String getStoreId() {
		return storeId;
	}

	public void setStoreId(String storeId) {
		this.storeId = storeId;
	}

	public String getNeedId() {
		return needId;
	}

	public void setNeedId(String needId) {
		this.needId = needId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getMemberId() {
		return memberId;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getOrderSeq() {
		return orderSeq;
	}

	public void setOrderSeq(String orderSeq) {
		this.orderSeq = orderSeq;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getFinalPaymentTime() {
		return finalPaymentTime;
	}

	public void setFinalPaymentTime(String finalPaymentTime) {
		this.finalPaymentTime = finalPaymentTime;
	}

	public String getCommunicationRongYunId() {
		return communicationRongYunId;
	}

	public void setCommunicationRongYunId(String communicationRongYunId) {
		this.communicationRongYunId = communicationRongYunId;
	}

	public String getStoreRongYunId() {
		return storeRongYunId;
	}

	public void setStoreRongYunId(String storeRongYunId) {
		this.storeRongYunId = storeRongYunId;
	}

	public String getAddressFlag() {
		return addressFlag;
	}

	/**
	 * Reads through getAddressFlag. Only "1" means a delivery address is needed; null or any other
	 * value means none.
	 */
	public boolean isRequestAddress() {
		return TextUtils.equals(getAddressFlag(), "1");
	}

	public void setAddressFlag(String addressFlag) {
		this.addressFlag = addressFlag;
	}

	@Override
	public String toString() {
		// Prints most fields for logging. The discount and total amounts, subOrderList,
		// activityPageSelect and relationId are left out, and lists print through their own
		// toString.
		return "OrderDetailDTO{" + "orderType='" + orderType + '\'' + ", giftPackageDetail='" + giftPackageDetail + '\''
				+ ", orderId='" + orderId + '\'' + ", orderSeq='" + orderSeq + '\'' + ", amount='" + amount + '\''
				+ ", memberId='" + memberId + '\'' + ", mobile='" + mobile + '\'' + ", address='" + address + '\''
				+ ", userName='" + userName + '\'' + ", needId='" + needId + '\'' + ", storeId='" + storeId + '\''
				+ ", commodityId='" + commodityId + '\'' + ", commodityPic='" + commodityPic + '\'' + ", commodityPrice='"
				+ commodityPrice + '\'' + ", commoditySpec='" + commoditySpec + '\'' + ", storeName='" + storeName + '\''
				+ ", storeLogo='" + storeLogo + '\'' + ", remark='" + remark + '\'' + ", serviceStatus='" + serviceStatus
				+ '\'' + ", payStatus='" + payStatus + '\'' + ", communicationRongYunId='" + communicationRongYunId
				+ '\'' + ", storeRongYunId='" + storeRongYunId + '\'' + ", finalPaymentTime='" + finalPaymentTime + '\''
				+ ", alreadyComment=" + alreadyComment + ", userConfirmIsLastStage=" + userConfirmIsLastStage
				+ ", orderStageId='" + orderStageId + '\'' + ", groupId='" + groupId + '\'' + ", groupCommunicationId='"
				+ groupCommunicationId + '\'' + ", refundStatus='" + refundStatus + '\'' + ", refundAmount='"
				+ refundAmount + '\'' + ", refundTime='" + refundTime + '\'' + ", type='" + type + '\'' + ", official='"
				+ official + '\'' + ", userAutoConfirmTime='" + userAutoConfirmTime + '\'' + ", activityPageDetail="
				+ activityPageDetail + ", serviceRecordList=" + serviceRecordList + ", orderDel='" + orderDel + '\''
				+ ", stage='" + stage + '\'' + ", needDetail=" + needDetail + ", completeTime='" + completeTime + '\''
				+ ", avatar='" + avatar + '\'' + ", createTime='" + createTime + '\'' + ", payMethod='" + payMethod
				+ '\'' + ", payTime='" + payTime + '\'' + ", commodityTitle='" + commodityTitle + '\'' + ", addressFlag='"
				+ addressFlag + '\'' + ", orderStages=" + orderStages + '}';
	}

}
