/*
 * Connects a SmartRefreshLayout's pull-to-refresh and load-more gestures to two binding commands
 * through one combined listener. Either command may be null, which turns that gesture into a
 * no-op.
 */
package me.goldze.mvvmhabit.binding.viewadapter.refresh;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.KLog;

public final class ViewAdapter {
    /**
     * @param layout    下拉刷新控件
     * @param onRefreshCommand 下拉刷新命令
     */
    public static void onRefreshAndLoadMoreCommand(SmartRefreshLayout layout, final BindingCommand<Boolean> onRefreshCommand, final BindingCommand onLoadMoreCommand) {
        layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                KLog.i("onLoadMore onRefreshAndLoadMoreCommand");
                if (onLoadMoreCommand == null) {
                    return;
                }
                KLog.i("onLoadMore onRefreshAndLoadMoreCommand is not null");
                // Load-more passes true to its command while refresh below passes false, so a
                // command bound to both can tell the two gestures apart.
                onLoadMoreCommand.execute(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (onRefreshCommand == null) {
                    return;
                }
                onRefreshCommand.execute(false);
            }
        });
    }
}
