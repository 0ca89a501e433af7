package librarys.http.response;

import java.io.Serializable;
import java.util.ArrayList;

import librarys.entity.summary.Banner;
import librarys.entity.summary.Summary;

public class SummaryResponse extends BaseResponse<SummaryResponse.Result> {
	public static class Result implements Serializable {
		private ArrayList<Banner> banners;
		private ArrayList<Summary> newsList;
		private ArrayList<Summary> noticeList;
		private ArrayList<Summary> guideList;
		private ArrayList<Summary> eventList;

		public ArrayList<Banner> getBanners() {
			return banners;
		}

		public ArrayList<Summary> getNewsList() {
			return newsList;
		}

		public ArrayList<Summary> getNoticeList() {
			return noticeList;
		}

		public ArrayList<Summary> getGuideList() {
			return guideList;
		}

		public ArrayList<Summary> getEventList() {
			return eventList;
		}
	}
}
