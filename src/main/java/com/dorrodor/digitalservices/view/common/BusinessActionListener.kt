/*
 * Combines the common card, footer, footer-with-button and counter callbacks into one listener
 * type, so a single host can receive every action from a business service card and its footer.
 */
package com.dorrodor.digitalservices.view.common

import com.dorrodor.digitalservices.actionlistener.common.BusinessServiceCommonCardActionListener
import com.dorrodor.digitalservices.actionlistener.footer.BusinessServiceFooterCardActionListener
import com.dorrodor.digitalservices.actionlistener.footer.BusinessServiceFooterWithButtonCardActionListener

interface BusinessActionListener : BusinessServiceCommonCardActionListener ,
                                    BusinessServiceFooterWithButtonCardActionListener,
                                    BusinessServiceFooterCardActionListener,
                                    BusinessServiceCounterActionListener{
}
