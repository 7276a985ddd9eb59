package com.qualavan.wawaji.newmode;

/**
 * The app keys' endless-mode rule: an action with a body (title, text) and options (title, url).
 */
public class EndlessRuleBean extends ActionBean {
}
