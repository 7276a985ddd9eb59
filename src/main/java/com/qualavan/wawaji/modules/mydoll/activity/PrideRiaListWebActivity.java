/*
 * Subclasses CommWebActivity without adding or overriding anything, so all behavior is inherited.
 */
package com.qualavan.wawaji.modules.mydoll.activity;

import com.qualavan.wawaji.comm.base.CommWebActivity;

public class PrideRiaListWebActivity extends CommWebActivity {
}
