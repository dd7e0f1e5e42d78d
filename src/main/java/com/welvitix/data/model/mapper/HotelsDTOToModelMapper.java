/*
 * Converts hotel DTOs into the common hotel models. transformHotels keeps the catalog items typed
 * "hotel" and maps each through transformHotel, which builds the category, amenities, photos,
 * rooms and active deal offer. Rooms use the private helpers for room amenities and prices. Filter
 * and counter data are mapped separately, one list per section. The mapper holds no state beyond a
 * constant.
 */
package com.welvitix.data.model.mapper;

import com.welvitix.common.model.hotels.ActiveDealOffer;
import com.welvitix.common.model.hotels.Amenity;
import com.welvitix.common.model.hotels.AmenityCounter;
import com.welvitix.common.model.hotels.CategoryCounter;
import com.welvitix.common.model.hotels.Hotel;
import com.welvitix.common.model.hotels.HotelAmenity;
import com.welvitix.common.model.hotels.HotelCategory;
import com.welvitix.common.model.hotels.HotelCountersData;
import com.welvitix.common.model.hotels.HotelFiltersData;
import com.welvitix.common.model.hotels.Room;
import com.welvitix.common.model.hotels.RoomAmenity;
import com.welvitix.common.model.offers.Photo;
import com.welvitix.common.model.offers.Price;
import com.welvitix.data.model.dto.hotels.AmenityCounterDTO;
import com.welvitix.data.model.dto.hotels.AmenityDTO;
import com.welvitix.data.model.dto.hotels.CategoryCounterDTO;
import com.welvitix.data.model.dto.hotels.HotelAmenityDTO;
import com.welvitix.data.model.dto.hotels.HotelCategoryDTO;
import com.welvitix.data.model.dto.hotels.HotelCountersDataDTO;
import com.welvitix.data.model.dto.hotels.HotelDTO;
import com.welvitix.data.model.dto.hotels.HotelFiltersDataDTO;
import com.welvitix.data.model.dto.hotels.HotelsCatalogListItemDTO;
import com.welvitix.data.model.dto.hotels.HotelsDataDTO;
import com.welvitix.data.model.dto.hotels.RoomAmenityDTO;
import com.welvitix.data.model.dto.hotels.RoomDTO;
import com.welvitix.data.model.dto.hotels.RoomPriceDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class HotelsDTOToModelMapper {

    /**
     * Type tag marking a catalog item whose data is a HotelDTO.
     */
    private final static String TYPE_HOTEL = "hotel";

    @Inject
    public HotelsDTOToModelMapper() {
    }

    /**
     * Items of other types are dropped, and the output follows catalog order. An empty item list
     * gives an empty result; getItems must not be null.
     */
    public List<Hotel> transformHotels(HotelsDataDTO hotelsDataDTO) {

        List<HotelDTO> hotelsDTO = new ArrayList<>();

        for (int i = 0; i < hotelsDataDTO.getItems().size(); i++) {
            // Calling equals on getType means every item needs a non-null type. The cast needs
            // items typed "hotel" to carry HotelDTO data, or it throws ClassCastException.
            if (hotelsDataDTO.getItems().get(i).getType().equals(TYPE_HOTEL)) {
                hotelsDTO.add((HotelDTO) hotelsDataDTO.getItems().get(i).getData());
            }
        }
        List<Hotel> hotels = new ArrayList<>();
        for (int i = 0; i < hotelsDTO.size(); i++) {
            hotels.add(transformHotel(hotelsDTO.get(i)));
        }
        return hotels;
    }


    /**
     * Needs a non-null hotel category. Null amenity, photo or room lists give empty lists, and a
     * missing active deal offer stays null in the result.
     */
    public Hotel transformHotel(HotelDTO hotelDTO) {

        HotelCategory hotelCategory = new HotelCategory(hotelDTO.getHotelCategory().getId(),
                hotelDTO.getHotelCategory().getTitle());

        // Filled here and then sorted with priority amenities first. Collections.sort is stable,
        // so equal-priority amenities keep their input order: [a, B*, c] with B* prioritized
        // becomes [B*, a, c].
        ArrayList<HotelAmenity> hotelAmenities = new ArrayList<>();

        if (hotelDTO.getHotelAmenities() != null) {
            for (int i = 0; i < hotelDTO.getHotelAmenities().size(); i++) {
                HotelAmenityDTO amenityDTO = hotelDTO.getHotelAmenities().get(i);
                // Amenities without an icon are skipped, so the result can be shorter than the
                // input. Room amenities follow the same rule, but filter amenities in
                // transformHotelFiltersData do not.
                if (amenityDTO.getAmenity().getIcon() != null) {
                    Amenity amenity = new Amenity(amenityDTO.getAmenity().getId(),
                            amenityDTO.getAmenity().getTitle(), amenityDTO.getAmenity().getIcon(),
                            amenityDTO.getAmenity().getPreviewSmall());
                    hotelAmenities.add(new HotelAmenity(amenity, amenityDTO.getComment(), amenityDTO.isPriority()));
                }
            }
        }

        List<Photo> photos = new ArrayList<>();
        if (hotelDTO.getPhotosUrls() != null) {
            for (String url : hotelDTO.getPhotosUrls()) {
                photos.add(new Photo(url));
            }
        }

        //сортировка по приоритету
        Collections.sort(hotelAmenities, (o1, o2) -> Boolean.compare(o2.isPriority(), o1.isPriority()));

        List<Room> rooms = new ArrayList<>();

        if (hotelDTO.getRooms() != null) {
            // Each room's amenity and price lists go to helpers that loop without null checks, so
            // every room needs both lists non-null; photo URLs are handed over directly.
            for (RoomDTO roomDTO : hotelDTO.getRooms()) {
                rooms.add(new Room(roomDTO.getId(),
                        roomDTO.getTitle(),
                        roomDTO.getMaxGuests(),
                        roomDTO.getArea(),
                        roomDTO.getDescription(),
                        transformRoomAmenities(roomDTO.getRoomAmenities()),
                        roomDTO.getPhotosUrls(),
                        transformRoomPrices(roomDTO.getDealOfferPrices())
                ));
            }
        }

        // Hotel receives null here when the DTO carries no active offer.
        ActiveDealOffer activeDealOffer = null;

        if (hotelDTO.getActiveDealOffer() != null) {
            activeDealOffer = new ActiveDealOffer(hotelDTO.getActiveDealOffer().getId(),
                    hotelDTO.getActiveDealOffer().getTitle());
        }

        // Prices, discount, rating, locality and counts are copied from the DTO unchanged; only
        // the nested objects above are rebuilt.
        return new Hotel(hotelDTO.getId(),
                activeDealOffer,
                hotelDTO.getTitle(),
                hotelDTO.getLocality(),
                hotelDTO.getMinOriginalPrice(),
                hotelDTO.getDiscount(),
                hotelDTO.getMinPrice(),
                hotelAmenities,
                photos,
                hotelCategory,
                rooms,
                hotelDTO.getRating(),
                hotelDTO.getPurchasesCount(),
                hotelDTO.getPhoto());
    }

    /**
     * Maps room amenities like hotel amenities, but with no priority flag and no sorting; a null
     * list throws when size is called.
     */
    private ArrayList<RoomAmenity> transformRoomAmenities(List<RoomAmenityDTO> roomAmenitiesDTO) {
        ArrayList<RoomAmenity> roomAmenities = new ArrayList<>();

        for (int i = 0; i < roomAmenitiesDTO.size(); i++) {
            RoomAmenityDTO amenityDTO = roomAmenitiesDTO.get(i);
            if (amenityDTO.getAmenity().getIcon() != null) {
                Amenity amenity = new Amenity(amenityDTO.getAmenity().getId(),
                        amenityDTO.getAmenity().getTitle(), amenityDTO.getAmenity().getIcon(),
                        amenityDTO.getAmenity().getPreviewSmall());
                roomAmenities.add(new RoomAmenity(amenity, amenityDTO.getComment()));
            }
        }
        return roomAmenities;
    }

    /**
     * Copies categories, hotel amenities and room amenities one to one, including those without an
     * icon, and passes areas through; all three lists must be non-null.
     */
    public HotelFiltersData transformHotelFiltersData(HotelFiltersDataDTO hotelFiltersDataDTO) {

        ArrayList<HotelCategory> hotelCategories = new ArrayList<>();

        for (int i = 0; i < hotelFiltersDataDTO.getHotelCategories().size(); i++) {
            HotelCategoryDTO hotelCategoryDTO = hotelFiltersDataDTO.getHotelCategories().get(i);
            hotelCategories.add(new HotelCategory(hotelCategoryDTO.getId(),
                    hotelCategoryDTO.getTitle()));
        }

        ArrayList<Amenity> hotelAmenities = new ArrayList<>();

        for (int i = 0; i < hotelFiltersDataDTO.getHotelAmenities().size(); i++) {
            AmenityDTO amenityDTO = hotelFiltersDataDTO.getHotelAmenities().get(i);
            hotelAmenities.add(new Amenity(amenityDTO.getId(),
                    amenityDTO.getTitle(),
                    amenityDTO.getIcon(),
                    amenityDTO.getPreviewSmall()));
        }

        ArrayList<Amenity> roomAmenities = new ArrayList<>();

        for (int i = 0; i < hotelFiltersDataDTO.getRoomAmenities().size(); i++) {
            AmenityDTO amenityDTO = hotelFiltersDataDTO.getRoomAmenities().get(i);
            roomAmenities.add(new Amenity(amenityDTO.getId(),
                    amenityDTO.getTitle(),
                    amenityDTO.getIcon(),
                    amenityDTO.getPreviewSmall()));
        }

        return new HotelFiltersData(hotelFiltersDataDTO.getAreas(),
                hotelCategories,
                hotelAmenities,
                roomAmenities);
    }

    /**
     * Builds counters per category, hotel amenity and room amenity, each pairing an id with a
     * hotels count, plus the total item count. Every DTO list must be non-null, and each keeps its
     * order.
     */
    public HotelCountersData transformHotelCountersData(HotelCountersDataDTO hotelCountersDataDTO) {

        ArrayList<CategoryCounter> categoryCounters = new ArrayList<>();

        for (int i = 0; i < hotelCountersDataDTO.getForHotelCategories().size(); i++) {
            CategoryCounterDTO categoryCounterDTO = hotelCountersDataDTO.getForHotelCategories().get(i);
            categoryCounters.add(new CategoryCounter(categoryCounterDTO.getCategoryId(),
                    categoryCounterDTO.getHotelsCount()));
        }

        ArrayList<AmenityCounter> hotelAmenityCounters = new ArrayList<>();

        for (int i = 0; i < hotelCountersDataDTO.getForHotelAmenities().size(); i++) {
            AmenityCounterDTO amenityCounterDTO = hotelCountersDataDTO.getForHotelAmenities().get(i);
            hotelAmenityCounters.add(new AmenityCounter(amenityCounterDTO.getAmenityId(),
                    amenityCounterDTO.getHotelsCount()));
        }

        ArrayList<AmenityCounter> roomAmenityCounters = new ArrayList<>();

        for (int i = 0; i < hotelCountersDataDTO.getForRoomAmenities().size(); i++) {
            AmenityCounterDTO amenityCounterDTO = hotelCountersDataDTO.getForRoomAmenities().get(i);
            roomAmenityCounters.add(new AmenityCounter(amenityCounterDTO.getAmenityId(),
                    amenityCounterDTO.getHotelsCount()));
        }

        return new HotelCountersData(categoryCounters,
                hotelAmenityCounters,
                roomAmenityCounters,
                hotelCountersDataDTO.getTotalItems());
    }

    /**
     * Only the id, title, original price, discount and purchase count come from the DTO. Every
     * other Price argument is a fixed zero, empty string or false.
     */
    private List<Price> transformRoomPrices(List<RoomPriceDTO> priceEntities) {

        List<Price> roomPrices = new ArrayList<>();

        for (RoomPriceDTO roomPriceDTO : priceEntities) {
            roomPrices.add(new Price(roomPriceDTO.getId(),
                    roomPriceDTO.getTitle(),
                    roomPriceDTO.getOriginalPrice(),
                    0f,
                    0f,
                    Float.valueOf(roomPriceDTO.getDiscount()),
                    0f,
                    0,
                    "",
                    0,
                    roomPriceDTO.getPurchasesCount(),
                    false));
        }
        return roomPrices;
    }
}
