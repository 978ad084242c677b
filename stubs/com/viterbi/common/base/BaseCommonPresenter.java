// Stand-in for the maker's common library: presenter base that holds its view.
package com.viterbi.common.base;

public class BaseCommonPresenter<V> implements BasePresenter {
    protected V view;

    public BaseCommonPresenter(V view) {
        this.view = view;
    }
}
