/*
 * Filters view model for messages, adding nothing to its generic base.
 */
package com.dorrodor.installer.messages

import com.dorrodor.business.model.messages.Message
import com.dorrodor.installer.automationsystems.listmodel.common.ModelFiltersViewModel

class MessagesViewModel : ModelFiltersViewModel<Message>()
