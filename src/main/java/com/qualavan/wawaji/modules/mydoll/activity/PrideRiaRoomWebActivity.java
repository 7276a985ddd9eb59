/*
 * Inherits all behavior from CommWebActivity and adds or overrides nothing.
 */
package com.qualavan.wawaji.modules.mydoll.activity;

import com.qualavan.wawaji.comm.base.CommWebActivity;

public class PrideRiaRoomWebActivity extends CommWebActivity {
}
