// Stand-in for the maker's common library: the view side of a screen's presenter.
package com.viterbi.common.base;

public interface BaseView {
    void hideLoading();
}
