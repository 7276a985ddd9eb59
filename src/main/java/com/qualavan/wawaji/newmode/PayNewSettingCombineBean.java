/*
 * Describes one row of a mixed payment-settings list. Each instance holds a row type code plus the
 * data that row may use: a charge entry, a card entry, or an icon value for the replace-recharge
 * row. Through MultiItemEntity, a multi-item adapter reads getItemType to choose the row's layout.
 */
package com.qualavan.wawaji.newmode;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class PayNewSettingCombineBean implements MultiItemEntity, Serializable{
	/**
	 * Row type codes stored in type; only these four values are declared.
	 */
	public static final int CHARGE = 0;
	public static final int CARDS = 1;//卡片
	public static final int REPLACE_RECHARGE = 2;
	public static final int LINE = 3;
	/**
	 * Nothing ties the type to which bean is set; the constructor stores whatever it is given,
	 * null included.
	 */
	private PayNewSettingBean.DataBean.ChargeBean chargeBean;
	private PayNewSettingBean.DataBean.CardsBean cardsBean;
	private int type;
	private int replaceRechargeIcon;

	public PayNewSettingCombineBean(PayNewSettingBean.DataBean.ChargeBean chargeBean, PayNewSettingBean.DataBean.CardsBean cardsBean, int type, int replaceRechargeIcon) {
		this.chargeBean = chargeBean;
		this.cardsBean = cardsBean;
		this.type = type;
		this.replaceRechargeIcon = replaceRechargeIcon;
	}

	public PayNewSettingBean.DataBean.CardsBean getCardsBean() {
		return cardsBean;
	}

	public PayNewSettingBean.DataBean.ChargeBean getChargeBean() {
		return chargeBean;
	}

	/**
	 * Returns the same field as getType, so setType also changes the layout the adapter picks for
	 * the row.
	 */
	@Override
	public int getItemType() {
		return type;
	}

	public int getReplaceRechargeIcon() {
		return replaceRechargeIcon;
	}

	public int getType() {
		return type;
	}

	public void setCardsBean(PayNewSettingBean.DataBean.CardsBean cardsBean) {
		this.cardsBean = cardsBean;
	}

	public void setChargeBean(PayNewSettingBean.DataBean.ChargeBean chargeBean) {
		this.chargeBean = chargeBean;
	}

	public void setReplaceRechargeIcon(int replaceRechargeIcon) {
		this.replaceRechargeIcon = replaceRechargeIcon;
	}

	public void setType(int type) {
		this.type = type;
	}
}
