package com.qualavan.wawaji.newmode;

import java.io.Serializable;

public class EndlessRuleBean implements Serializable {
}
