/*
 * Subclass of SCProductCommon that adds no members of its own.
 */
package com.dorrodor.business.model.digitalservice

class SCActiveServiceProduct : SCProductCommon()
