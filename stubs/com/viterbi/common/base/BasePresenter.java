// Stand-in for the maker's common library: marker type of every screen presenter.
package com.viterbi.common.base;

public interface BasePresenter {
}
