/*
 * Holds one shop navigation tab from a server record and gives its name, id and type to the home
 * pager adapter, while tag id, zone id and URL are fixed at 0 or null.
 */
package com.qualavan.wawaji.modules.shop.entity;

import com.qualavan.wawaji.newmode.BaseBean;

import app.home.tabs.HomePagerAdapter;

public class NavigationBean extends BaseBean implements HomePagerAdapter.PagerItemData {

	/**
	 *"name": String, // 称呼
	 "navigation_id": int, // 导航id
	 "type": int // 前端使用：默认6，首个导航为5
	 */

	private String name;
	private int navigation_id;
	/**
	 * Defaults to 6; ShopFragment overwrites the first loaded tab's type with 5, so only one tab
	 * ever carries 5.
	 */
	private int type = 6;

	@Override
	public String getName() {
		return name;
	}

	@Override
	public int getNavigation_id() {
		return navigation_id;
	}

	@Override
	public int getType() {
		return type;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNavigation_id(int navigation_id) {
		this.navigation_id = navigation_id;
	}

	@Override
	public void setType(int type) {
		this.type = type;
	}

	@Override
	public int getTag_id() {
		return 0;//标签id
	}

	@Override
	public String getUrl() {
		return null;
	}

	@Override
	public int getZone_id() {
		return 0;
	}
}
