package com.rd.greendao;

// Written in the form of greenDAO 1.3.7 generator output; edit only inside the "KEEP" sections.

// KEEP INCLUDES - put your custom includes here
// KEEP INCLUDES END
/**
 * Entity mapped to table GROUP_DATA. master_id is the chat group's id, creator the uuid of the
 * member who made it.
 */
public class GroupData {

    private Long id;
    private String master_id;
    private String name;
    private String creator;

    // KEEP FIELDS - put your custom fields here
    private boolean select;
    // KEEP FIELDS END

    public GroupData() {
    }

    public GroupData(Long id) {
        this.id = id;
    }

    public GroupData(Long id, String master_id, String name, String creator) {
        this.id = id;
        this.master_id = master_id;
        this.name = name;
        this.creator = creator;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMaster_id() {
        return master_id;
    }

    public void setMaster_id(String master_id) {
        this.master_id = master_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    // KEEP METHODS - put your custom methods here
    /** Selection in the group lists; not stored. */
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
    // KEEP METHODS END

}
