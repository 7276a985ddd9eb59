package app.mvp.base;

/**
 * 空数据类型
 */
public class MvpEmpty {
}
