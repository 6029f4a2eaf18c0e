// Stand-in for the Heyzap SDK's AbstractActivity and its AdActionListener: only the members the bridges call.
package com.heyzap.house.abstr;

public class AbstractActivity {
    public interface AdActionListener {
        void show();

        void resume();

        void skip(Integer skipWithMS);

        void hide();

        void click();

        void clickUrl(String url, String text);

        void completed();

        void error();

        void restart();

        void progress(int progressMS, float progressPercentage);
    }
}
