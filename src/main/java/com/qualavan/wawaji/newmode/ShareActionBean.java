/*
 * Action bean whose type falls back to "shareActionSheet" when the inherited type is empty.
 */
package com.qualavan.wawaji.newmode;

import app.util.StringUtils;

public class ShareActionBean extends ActionBean {

	@Override
	public String getType() {
		return StringUtils.isEmpty(type) ? "shareActionSheet" : type;
	}

}
