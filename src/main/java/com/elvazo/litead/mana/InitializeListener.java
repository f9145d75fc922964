/*
 * Result of an initialization: success or error, with no detail given.
 */
package com.elvazo.litead.mana;

public interface InitializeListener {
    void success();

    void error();
}
