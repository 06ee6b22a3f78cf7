/*
 * Builds a voting list screen where the user picks entries, with a "x out of 5 votes" counter.
 * buildItems lays out info rows, the current selection, the remaining candidates and, on request,
 * hidden entries, all drawn from the shared fields selectedVotes, allItems, suggestedItems and
 * hiddenItems. Toggling an item, pressing the FAB and refreshing each launch a coroutine job on
 * screenScope, passing this screen to it. loadVotedItems gathers the candidate entries from the
 * entry store, and createVoteItem gives each row a stable id built from its row group and the
 * entry's sub id.
 */
package app.iconpack

import bitpit.launcher.R
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.coroutines.launch

class VotingScreen(
    host: ScreenHost,
    actionDispatcher: ItemActionDispatcher,
    constantsHolder: ConstantsHolder,
    resourceProvider: ResourceProvider,
    errorHandler: ErrorHandler
) : ListScreen(host, ScreenType.ANYCON_VOTING), ItemToggleListener {

    val voteSource = actionDispatcher
    val timeSource = constantsHolder
	val resourceProvider = resourceProvider
    val dataStore = errorHandler
	/**
	 * Parent header for the intro and the info rows at the top of the list.
	 */
	val smallHeader = SectionHeader(R.drawable.ic_circle_small)
	val currentSelectionHeader = SectionHeader(
		R.drawable.ic_ip_act_done, context.getString(R.string.section_current_selection)
	)
	val suggestionsHeader = SectionHeader(
		R.drawable.ic_ip_act_suggestion, context.getString(R.string.add_favorites_suggestions_title)
	)
	val blacklistHeader = SectionHeader(
		R.drawable.ic_ip_act_eye_crossed, context.getString(R.string.category_blacklist)
	)
    /**
     * While false, buildItems returns an empty list and no section is shown.
     */
    var votingOpen = false

    val selectionState = InfoItem(
        context.getText(R.string.voting_screen_info_one_vote), icon = R.drawable.ic_ip_act_info,
        itemId = ItemIds.nextId(), viewType = 26, parent = smallHeader, clickable = true,
        context = this.context, dataStore = voteSource)

	val daysRemainingItem = InfoItem(
		this.context.getString(R.string.voting_screen_info_days_remaining, calculateRemainingDays()),
		icon = R.drawable.ic_ip_act_calendar,
		itemId = ItemIds.nextId(),
		viewType = 26,
		parent = smallHeader,
		clickable = true,
		context = this.context,
		dataStore = voteSource
	)

    val lastUpdateTime = ItemIds.nextId()

    /**
     * Clicking this row sets hasHiddenApps and rebuilds the list, so the hidden entries replace
     * this row.
     */
    val hideAppsItem = InfoItem(
        context.getString(R.string.hide_apps_select), icon = R.drawable.ic_ip_act_eye_crossed,
        parent = blacklistHeader, clickable = true,
        context = this.context, dataStore = voteSource, onClick = {
		hasHiddenApps = true
		refreshData()
	})
    /**
     * A LinkedHashSet keeps each entry once, in the order it was added; its size drives the vote
     * counter.
     */
    val selectedVotes = LinkedHashSet<VotableEntry>()
	var hasHiddenApps = false
    var allItems = emptyList<VotableEntry>()
    var suggestedItems = emptyList<VotableEntry>()
    var hiddenItems = emptyList<VotableEntry>()
    val selectionGroup = SelectionGroup(false)
    val allDoneBanner = StatusBanner(R.drawable.ic_ip_act_vote_sent, context.getString(R.string.all_done), false)

    /**
     * getStatusBanner returns this field as is, so null means no banner is shown.
     */
    internal var statusBanner: StatusBanner? = null

    /**
     * Rounds the remaining voting time up to whole days of 86,400,000 ms, so 90,000,000 ms gives 1
     * full day plus a remainder, which reports 2.
     */
    private fun calculateRemainingDays(): Long {
        val holder = timeSource as DefaultConstantsHolder
        // whole days left, rounded up
        return if (holder.votingTimeRemaining() % 86400000L == 0L) holder.votingTimeRemaining() / 86400000L
        else holder.votingTimeRemaining() / 86400000L + 1L
    }

    override fun getSubtitle() = ToolbarSubtitle(context.getString(R.string.x_out_of_x_votes, selectedVotes.size, 5), maxLines = 1)

    override fun getStatusBanner(): StatusBanner? {
        return statusBanner
    }

    override fun onFabClick(fab: FloatingActionButton) {
        screenScope().launch(block = SubmitVotesJob(this, null))
    }

    /**
     * Sections are added in a fixed order: spacer, intro, info rows, current selection, then other
     * candidates, suggestions and the hidden part.
     */
    override suspend fun buildItems(): ScreenItems {
        if(votingOpen) {
            val builder = ItemListBuilder()
            val top = (insets as ScreenInsets).top
            builder.add(SpacerItem(top))
            builder.add(IntroItem(context, R.string.anycons_voting_title, R.string.voting_screen_description, null, smallHeader, 24))
            builder.add(selectionState)
            builder.add(daysRemainingItem)
            builder.add(InfoItem(context.getString(R.string.x_out_of_x_votes, selectedVotes.size, 5), icon = R.drawable.ic_ip_cat_email,
                itemId = lastUpdateTime,
                viewType = 26,
                parent = smallHeader,
                clickable = true,
                context = this.context,
                dataStore = voteSource))
            // Selected entries are listed in sorted order rather than in the set's insertion
            // order.
            for (entry in CollectionUtils.sortedWith(selectedVotes, EntryComparators(4))) {
                builder.add(createVoteItem(entry, 1, currentSelectionHeader, true))
            }
            // Entries that are already selected are skipped here because they appear under the
            // current selection header.
            for (entry in allItems) {
                if (!selectedVotes.contains(entry)) {
                    builder.add(createVoteItem(entry, 1, suggestionsHeader, false))
                }
            }
            // Suggested rows use row group 0 and their own header, so their ids differ from rows
            // in group 1 for the same entry.
            for (entry in suggestedItems) {
                builder.add(createVoteItem(entry, 0, entry.header, selectedVotes.contains(entry)))
            }
            // The hidden section stays collapsed to a single reveal row, and that row is left out
            // when there is nothing hidden.
            if (!hasHiddenApps) {
                if (hiddenItems.isNotEmpty()) {
                    builder.add(hideAppsItem)
                }
            } else {
                for (entry in hiddenItems) {
                    val contains = selectedVotes.contains(entry)
                    builder.add(createVoteItem(entry, 0, blacklistHeader, contains))
                }
            }
            return ScreenItems(builder.items, builder.headers)
        }
        return ScreenItems(emptyList(), emptyList())
    }

    /**
     * Walks every list row and updates only the toggle rows whose entry and selection group both
     * match, then redraws just that position with a payload instead of rebuilding the list.
     */
    fun markItemChecked(entry: VotableEntry, group: SelectionGroup) {
        for (i in this.items.indices) {
            val item = this.items[i]
            if (item is CheckableItem) {
                if (item.entry == entry) {
                    val toggle = item as ToggleItem
                    if (toggle.group == group) {
                        // a checked item only stays checked for view type 49
                        toggle.checked = if (toggle.checked) toggle.viewType == 49 else true
                        adapter().delegate.observable.notifyItemRangeChanged(i, 1, 1)
                    }
                }
            }
        }
    }

    /**
     * The i argument picks the row group, which is 1 for the selection and the other candidates
     * and 0 for suggestions and hidden entries.
     */
    fun createVoteItem(entry: VotableEntry, i: Int, header: ListHeader, checked: Boolean): VoteItem {
        val subId = entry.subId
        // A sub id of 0 is rejected before the id is built.
        require(subId.value != 0) { "invalid sub id - the generated HsiId would not be unique" }
        // row group in the high 32 bits, sub id in the low bits
        return VoteItem(
            this.context,
            entry,
            (i.toLong() shl 32) or subId.toLong(),
            header,
            this,
            selectionGroup,
            checked
        )
    }

    override fun onItemToggled(entry: ReportCacheEntry, checked: Boolean, group: SelectionGroup) {
        screenScope().launch(block = ToggleVoteJob(entry, checked, this, null))
    }

    companion object {
        /**
         * Collects candidates in three passes: the store's entries, the children each entry loads,
         * and the store's extra entries. Each candidate goes through asVotableItem first, and the
         * result is returned as a read-only list.
         */
        suspend fun loadVotedItems(screen: VotingScreen): List<VotableEntry> {
            val votable = EntrySet<VotableEntry>()
            val store = screen.entrySource as EntryStore
            for (entry in store.entries) {
                val item = entry.asVotableItem() ?: continue
                votable.add(item)
            }
            // children of every entry can be voted for as well
            for (entry in store.entries) {
                val children = entry.loadChildren(screen.entrySource)
                if (children != null) {
                    for (child in children) {
                        val item = child.asVotableItem() ?: continue
                        votable.add(item)
                    }
                }
            }
            for (entry in (screen.entrySource as EntryStore).extraEntries) {
                val item = entry.asVotableItem() ?: continue
                votable.add(item)
            }
            return CollectionUtils.toReadOnlyList(IterableUtils.toMutableList(votable))
        }

        /**
         * Keeps an entry only when it is a VotableEntry whose identity key is missing from the
         * icon catalog's known entries. Any other entry gives null.
         */
        fun ReportCacheEntry.asVotableItem(): VotableEntry? {
            if (this is VotableEntry) {
                if (!IconCatalog.knownEntries().containsKey(this.identity.key)) {
                    return this
                }
            }
            return null
        }
    }

    /**
     * Runs the base refresh first, then launches the job that reloads the vote data.
     */
    override fun refreshData() {
        super.refreshData()
        screenScope().launch(block = RefreshVotesJob(this, null))
    }
}
