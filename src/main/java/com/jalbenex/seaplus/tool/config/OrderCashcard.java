package com.jalbenex.seaplus.tool.config;

import com.jalbenex.seaplus.prepaidcard.sdk2.PrepaidCard;

import java.util.Arrays;
import java.util.List;

/** The order in which the cash cards are offered */
public class OrderCashcard {

	public List<PrepaidCard> getCashcardOrder() {
		return Arrays.asList(PrepaidCard.ONETWOCALL_CARD, PrepaidCard.DTACHAPPY_CARD, PrepaidCard.TRUEMONEY_CARD,
				PrepaidCard.MOLPOINTS_CARD);
	}
}
