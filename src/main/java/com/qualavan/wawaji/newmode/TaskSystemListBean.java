package com.qualavan.wawaji.newmode;

public class TaskSystemListBean extends BaseObject {
}
