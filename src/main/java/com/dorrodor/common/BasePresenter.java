/*
 * Two-call lifecycle contract that presenter classes implement: start and stop.
 */
package com.dorrodor.common;

public interface BasePresenter {

    void start();

    void stop();
}
