package fast.live.myapplication.ftr_model.news.list;

/**
 * Entry of NewsListModel's "total" list; nothing reads its contents.
 */
public class TotalItem {
}
