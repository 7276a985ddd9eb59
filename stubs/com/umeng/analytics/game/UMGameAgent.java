// Stand-in for the Umeng game analytics SDK (not served by any registry): the game events record nothing.
package com.umeng.analytics.game;

import com.umeng.analytics.MobclickAgent;

/** Game events; onProfileSignOff comes from the served MobclickAgent. */
public class UMGameAgent extends MobclickAgent {

    public static void pay(double money, double coin, int source) {
    }

    public static void buy(String item, int number, double price) {
    }

    public static void use(String item, int number, double price) {
    }

    public static void startLevel(String level) {
    }

    public static void finishLevel(String level) {
    }

    public static void failLevel(String level) {
    }
}
