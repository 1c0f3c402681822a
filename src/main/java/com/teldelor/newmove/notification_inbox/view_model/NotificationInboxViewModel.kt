package com.teldelor.newmove.notification_inbox.view_model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.teldelor.newmove.compose.UIState
import com.teldelor.newmove.external.api.facade.model.FilterState
import com.teldelor.newmove.external.api.facade.model.FilterType
import com.teldelor.newmove.external.api.facade.model.NotificationInbox
import com.teldelor.newmove.notification_inbox.use_case.GetNotificationsPastDaysUseCase
import com.teldelor.newmove.tool.localisation.LocalizationKey
import com.teldelor.newmove.tool.localisation.translateOrEmpty
import com.teldelor.newmove.utility.configuration.ConfigRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@HiltViewModel
class NotificationInboxViewModel @Inject constructor(
    private val configRepository: ConfigRepository,
    private val noticesPastDaysUc: GetNotificationsPastDaysUseCase,
) : ViewModel() {

    private val error by lazy { MutableLiveData<Throwable?>(null) }
    private val _loading = MutableLiveData<Boolean>()
    private val _hintVisible = MutableLiveData<Boolean>()
    private val _hasContent = MutableLiveData<Boolean>()

    /** Indicator of the fetch life-cycle. */
    val loading: MutableLiveData<Boolean> = _loading

    /** Tips hint tooltip visibility. */
    val hintVisible: MutableLiveData<Boolean> = _hintVisible

    /** Flag of presence content on the screen. */
    val hasContent: MutableLiveData<Boolean> get() = _hasContent

    /** Refreshing indicator. */
    var refreshing: MutableState<Boolean?> = mutableStateOf(null)

    /** Load-more indicator for showing a lazy-loading progress item. */
    var loadMore: MutableState<Boolean?> = mutableStateOf(null)

    /** List of loaded notices (inbox messages). */
    var inboxItems = mutableStateListOf<NotificationInbox>()

    /**
     * Below relates to caching the previous page state and recovery with changes between
     * "All", "MOVE" and "My policies" categories.
     */
    private val cachedInboxItems = mutableStateListOf<NotificationInbox>()
    var filterStatePrevCategory: FilterState? = null
    var indexPrevCategory: Int? = null

    /** Number of the page being fetched. */
    private var currentPage: Int? = null

    /** Job of loading notifications. */
    private var loadJob: Job? = null

    /** All possible filters for displaying. */
    val inboxFilters by lazy {
        listOf(
            FilterState(
                name = translateOrEmpty(LocalizationKey.NotificationInboxFilterALL, "All"),
                filterType = FilterType.ALL,
                status = true,
            ),
            FilterState(
                name = translateOrEmpty(LocalizationKey.NotificationInboxFilterMOVE, "MOVE"),
                filterType = FilterType.MOVE,
                status = false,
            ),
            FilterState(
                name = translateOrEmpty(LocalizationKey.NotificationInboxFilterMyPolicies, "My policies"),
                filterType = FilterType.POLICY,
                status = false,
            ),
        )
    }

    /** Type of the currently selected filter. */
    private var filterType by mutableStateOf(FilterType.ALL)

    /** Number of the next page to be fetched. */
    private var nextPage: Int? = null

    /** Items of the last fetched page. */
    private var lastPageData: List<NotificationInbox>? = null

    /**
     * The first page of the "All" filter is requested as soon as the ViewModel is created.
     */
    init {
        refresh()
    }

    /**  Exported error live data. */
    val errorLiveData: LiveData<Throwable?>
        get() = error

    /** Fetch next page of notification entries. */
    private fun loadNotifications() {
        updateLoadMoreState()

        // This scope is not tied to the ViewModel. The job is kept in loadJob so that refresh and
        // clearState can cancel a fetch still running.
        loadJob = CoroutineScope(Dispatchers.IO).launch {
            noticesPastDaysUc.execute(
                category = filterType.value,
                from = (currentPage ?: 0) * FETCH_RESULTS_MAX,
                to = FETCH_RESULTS_MAX,
            ).collect { uiState ->
                // Results are handled on the main thread, where cancellation also happens, so a
                // cancelled fetch does not touch the state.
                withContext(Dispatchers.Main) {
                    when (uiState) {
                        is UIState.Success -> handleSuccess(uiState)
                        is UIState.Loading -> Unit
                        is UIState.Error -> handleError(uiState)
                    }
                }
            }
        }
    }

    private fun handleError(uiState: UIState.Error<List<NotificationInbox>>) {
        updateEmptyState()
        setLoadingState(false)
        error.postValue(uiState.exception)
    }

    private fun handleSuccess(uiState: UIState.Success<List<NotificationInbox>>) {
        appendItems(uiState)
        incrementPage()
        clearPrevCategoryIfChanged()
        updateEmptyState()
        updateHintVisibility()
        setLoadingState(false)
        error.postValue(null)
    }

    private fun backupInboxItems() {
        cachedInboxItems.clear()
        cachedInboxItems.addAll(inboxItems)
    }

    /** Show lazy loading progress item if load-more is active or if there is next page. */
    private fun updateLoadMoreState() {
        // A null page maps to -1, so the spinner shows only once page 1 or later is being fetched,
        // or when nextPage is positive.
        if ((currentPage?.compareTo(0) ?: -1) > 0) {
            loadMore.value = true
        } else if ((nextPage?.compareTo(0) ?: -1) > 0) {
            loadMore.value = true
        }
        _loading.value = false // reset any active loading progresses
    }

    /** Add response-`data` items to the locally cached collection, also dropping duplicates. */
    private fun appendItems(uiState: UIState.Success<List<NotificationInbox>>) {
        val resultList = uiState.data ?: listOf()

        // contains compares by equality, so items already present are skipped and repeated pages
        // add nothing.
        val uniqueItems = resultList.filterNot { inboxItems.contains(it) }
        inboxItems.addAll(uniqueItems)

        // The raw result, duplicates included, is stored so its size can decide in
        // loadMoreIfNeeded whether another page exists.
        lastPageData = resultList

        Timber.d("--> fetchNotifications: filterType= ${filterType.value}, pageNum= $nextPage, resultSize= ${resultList.size}")
    }

    /** Set both progress indicators to the given state. */
    private fun setLoadingState(isLoading: Boolean?) {
        loadMore.value = isLoading
        refreshing.value = isLoading
    }

    /** Advance current page number to the next one. */
    private fun incrementPage() {
        // A null page stays null. refresh sets it to 0, so the first success makes it 1. nextPage
        // mirrors it so restoreFilter can resume paging from there.
        currentPage = currentPage?.plus(1)
        nextPage = currentPage
    }

    /**
     * Set empty content flag to `false` if the page cache is empty and the active filter is "All".
     * Otherwise, set it to `true` and make loading indicator visible.
     */
    private fun updateEmptyState() {
        // The content flag is false only for an empty list under "All". An empty result under
        // another filter still counts as content.
        if (inboxItems.isEmpty() && filterType == FilterType.ALL) {
            _hasContent.postValue(false)
        } else {
            _hasContent.postValue(true)
            _loading.postValue(true)
        }
    }

    /** Make hint tooltip's card visible if it is not set earlier and we have a case of "All" filter. */
    private fun updateHintVisibility() {
        // The hint is posted at most once, until clearState resets it to false.
        if (_hintVisible.value != true && filterType == FilterType.ALL && inboxItems.isNotEmpty()) {
            _hintVisible.postValue(true)
        }
    }

    /** Clear all the internal trace of the current loading state and reset the loading indicators. */
    private fun clearState() {
        inboxItems.clear()
        // The running fetch is cancelled so it cannot post results into the cleared state.
        loadJob?.cancel()
        loadJob = null
        currentPage = null
        lastPageData = null
        _loading.value = false
        _hintVisible.value = false

        clearPrevCategory()
        clearError()
        setLoadingState(null)
    }

    /** Clear local "previous filter" value if the current one is already different. */
    private fun clearPrevCategoryIfChanged() {
        val actualCategory = inboxFilters.firstOrNull { it.isSelected.value }
        // The previous category is kept only while it is still the selected one. It becomes null
        // when nothing is selected or the selection differs.
        if (actualCategory != filterStatePrevCategory)
            filterStatePrevCategory = null
    }

    private fun clearPrevCategory() {
        indexPrevCategory = null
        nextPage = null
        filterStatePrevCategory = null
        cachedInboxItems.clear()
    }

    /**
     * The `filter` object will become selected and its `FilterType` becomes the active one.
     * Other filters will be unselected.
     */
    private fun setFilter(filter: FilterState) {
        filter.isSelected.value = true
        this.filterType = filter.filterType

        inboxFilters.forEach {
            if (it != filter) it.isSelected.value = false
        }
    }

    /**
     * Clear the inbox notices and load first page using the new filter param transferred as `FilterType`.
     */
    private fun refresh() {
        currentPage = 0
        refreshing.value = true
        loadJob?.cancel()
        // The current items are backed up before clearing, so restoreFilter can bring back the
        // previous category's list.
        backupInboxItems()

        inboxItems.clear()
        loadNotifications()
    }

    /** Set expanded flag for the passed item. */
    fun expand(inbox: NotificationInbox?) {
        // This only ever sets the flag to true. Items are never collapsed here.
        if (inbox?.isExpanded != true) {
            inbox?.isExpanded = true
        }
    }

    /**
     * Update local category value, set filter and refresh the content if
     * the selected filter is not selected yet.
     */
    fun selectFilter(selectedFilterState: FilterState) {
        if (!selectedFilterState.isSelected.value) {
            // The previous selection must be read before setFilter unselects it.
            filterStatePrevCategory = inboxFilters.firstOrNull { it.isSelected.value }
            setFilter(selectedFilterState)
            refresh()
        }
    }

    /** Load the next page if scrolling item has reached the end of the page, and there is another page. */
    fun loadMoreIfNeeded(index: Int) {
        if (index == inboxItems.lastIndex) {
            // True when the last page held fewer than FETCH_RESULTS_MAX items, or when no page has
            // been fetched yet (null). Either way no further page is requested.
            val isMaxPageFetched = lastPageData?.size?.let { (FETCH_RESULTS_MAX > it) } ?: true
            // Skips the fetch while an error is pending or a load-more is already active, so a
            // load is not issued twice.
            if (!isMaxPageFetched && error.value == null && loadMore.value != true) {
                loadNotifications()
            }
        }
    }

    /** Perform a complete refresh of all notices. */
    fun reload() {
        // Clearing the last page resets end-of-list detection. refresh alone leaves it in place.
        lastPageData = null
        refresh()
    }

    override fun onCleared() {
        super.onCleared()
        clearState()
    }

    /**
     * Set filter with rendering of the current status and recover cached pack of items.
     * @param selectedFilterState The filter object that will be selected.
     */
    fun restoreFilter(selectedFilterState: FilterState) {
        setFilter(selectedFilterState)
        // Paging continues after the restored items rather than from page 0.
        currentPage = nextPage
        inboxItems.clear()
        inboxItems.addAll(cachedInboxItems)
    }

    /** Reset error. */
    fun clearError() {
        error.value = null
    }

    /** Indication of the configuration flag for filters availability. */
    fun areFiltersEnabled(): Boolean =
        configRepository.configuration.content?.isNotificationInboxFiltersEnabled == true

    companion object {
        /** Number of notice entries per page. */
        private const val FETCH_RESULTS_MAX = 20
    }
}
