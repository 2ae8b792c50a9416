package app.im.event;

/**
 * 操作回调
 */
public interface ActionListener {

    /**
     * 数据修改
     */
    void onChange(int position);

    /**
     * 数据修改
     */
    void onUpdate(int position, String tag);

    /**
     * 数据选择
     */
    void onSelect(int position);

    /**
     * 数据移除
     */
    void onRemove(int position);

    /**
     * 数据清除
     */
    void onClear(int position);

    /**
     * 数据删除
     */
    void onDelete(int position);

    /**
     * 位置变化
     */
    void onIndexChanged(int position);

    /**
     * 通知数据更新
     */
    void onNotify(int position);
}
