-- Data of the backend stand-in (stubs/backend): schema + demo rows, loaded into in-memory H2 at start.
-- Column names are the JSON keys the app reads, so most answers are plain SELECTs. Dates are relative to today.

-- ===== app config (START API) =====
CREATE TABLE config(baseApi VARCHAR, versionCode VARCHAR, versionNumber VARCHAR, forceUpdate BOOLEAN, enableNetLanding BOOLEAN,
  showWorldcup BOOLEAN, useplacesapi BOOLEAN, showLeadGenerationMenu BOOLEAN);
INSERT INTO config VALUES('https://api.example/api/', '1', '1.1.60', FALSE, TRUE, FALSE, FALSE, TRUE);

-- ===== people, session =====
CREATE TABLE branch(branchid INT PRIMARY KEY, branchnm VARCHAR, branchadd VARCHAR, branchphone VARCHAR, branchemail VARCHAR, stateid INT);
INSERT INTO branch VALUES(1, 'Mumbai', 'Plot 12, MIDC, Andheri East, Mumbai 400093', '022-28201234', 'mumbai@company.example', 1),
  (2, 'Pune', '44 FC Road, Shivajinagar, Pune 411005', '020-25531234', 'pune@company.example', 1);

CREATE TABLE exec(slno INT AUTO_INCREMENT PRIMARY KEY, code VARCHAR, email VARCHAR, password VARCHAR, mpin VARCHAR, blocked BOOLEAN DEFAULT FALSE,
  exname VARCHAR, mobile VARCHAR, branchid INT, head INT, designation VARCHAR, joiningdt DATE, dob DATE, workingarea VARCHAR, lstlogin TIMESTAMP,
  officelat VARCHAR, officelan VARCHAR, officeadd VARCHAR, homelat VARCHAR, homelan VARCHAR, homeadd VARCHAR, islock INT DEFAULT 0);
INSERT INTO exec(code, email, password, mpin, exname, mobile, branchid, head, designation, joiningdt, dob, workingarea, officelat, officelan, officeadd, homelat, homelan, homeadd) VALUES
  ('GM1001', 'rajesh.kumar@company.example', 'Gold@1234', '1234', 'Rajesh Kumar', '9820012345', 1, NULL, 'Area Sales Manager', DATE '2015-04-01', DATE '1982-08-14', 'Mumbai West', '19.1136', '72.8697', 'Plot 12, MIDC, Andheri East, Mumbai', '19.1197', '72.8464', '7 Sea View, Juhu, Mumbai'),
  ('GM1002', 'priya.sharma@company.example', 'Gold@1234', NULL, 'Priya Sharma', '9820054321', 1, 1, 'Sales Executive', DATE '2019-06-10', DATE '1993-02-21', 'Andheri - Goregaon', '19.1136', '72.8697', 'Plot 12, MIDC, Andheri East, Mumbai', '', '', ''),
  ('GM1003', 'amit.patel@company.example', 'Gold@1234', '4321', 'Amit Patel', '9822067890', 2, 1, 'Sales Executive', DATE '2020-01-15', DATE '1990-11-03', 'Pune City', '18.5308', '73.8475', '44 FC Road, Shivajinagar, Pune', '', '', '');

CREATE TABLE device(email VARCHAR, deviceId VARCHAR, deviceType VARCHAR, modalType VARCHAR, lastAcccessTime TIMESTAMP, forced BOOLEAN DEFAULT FALSE, PRIMARY KEY(email, deviceId));
INSERT INTO device VALUES('rajesh.kumar@company.example', 'a1b2c3d4e5f60718', 'ANDROID', 'Samsung SM-M315F', DATEADD('DAY', -2, CURRENT_TIMESTAMP), FALSE);
CREATE TABLE otp(reqno VARCHAR PRIMARY KEY, cin VARCHAR, otp VARCHAR, created TIMESTAMP DEFAULT CURRENT_TIMESTAMP, verified BOOLEAN DEFAULT FALSE, used BOOLEAN DEFAULT FALSE);
CREATE TABLE analytics(slno INT AUTO_INCREMENT, cin VARCHAR, screenId VARCHAR, screenName VARCHAR, dateTime VARCHAR, deviceId VARCHAR, deviceModel VARCHAR, osVersion VARCHAR);
CREATE TABLE feedback(slno INT AUTO_INCREMENT, rating INT, text VARCHAR, created TIMESTAMP DEFAULT CURRENT_TIMESTAMP);
CREATE TABLE worldcup(exid INT, cin VARCHAR, leg VARCHAR, semi VARCHAR, win VARCHAR, PRIMARY KEY(exid, cin));
INSERT INTO worldcup VALUES(2, 'D10021', 'Yes', 'Yes', 'No'), (2, 'D10022', 'Yes', 'No', 'No'), (3, 'D20031', 'No', 'No', 'No');

CREATE TABLE employee(department VARCHAR, contactperson VARCHAR, workdescription VARCHAR, email VARCHAR, landline VARCHAR, mobile VARCHAR);
INSERT INTO employee VALUES('Accounts', 'Sunil Mehta', 'Payments and ledger queries', 'accounts@company.example', '022-28201240', '9820011111'),
  ('Accounts', 'Neha Joshi', 'Credit notes and TOD', 'neha.joshi@company.example', '022-28201241', ''),
  ('Dispatch', 'Vikas Rao', 'Dispatch and transport', 'dispatch@company.example', '022-28201250', '9820022222'),
  ('HR', 'Anita Desai', 'Leave, travel and expense policy', 'hr@company.example', '', '9820033333');

-- generic small master lists: kind, id, name, extra
CREATE TABLE lookup(kind VARCHAR, slno INT, name VARCHAR, extra VARCHAR);
INSERT INTO lookup VALUES('contactmode', 1, 'Personal Visit', ''), ('contactmode', 2, 'Phone Call', ''), ('contactmode', 3, 'Video Call', ''),
  ('purpose', 1, 'Order Collection', ''), ('purpose', 2, 'Payment Collection', ''), ('purpose', 3, 'Product Demo', ''), ('purpose', 4, 'Complaint Handling', ''),
  ('product', 1, 'Wires & Cables', ''), ('product', 2, 'Switches', ''), ('product', 3, 'Fans', ''), ('product', 4, 'Lights', ''),
  ('transport', 1, 'Bike', ''), ('transport', 2, 'Car', ''), ('transport', 3, 'Public Transport', ''),
  ('expensetype', 1, 'Food', ''), ('expensetype', 2, 'Travel', ''), ('expensetype', 3, 'Stay', ''), ('expensetype', 4, 'Gift', ''),
  ('dispute', 1, 'Amount deducted wrongly', ''), ('dispute', 2, 'Claim rejected wrongly', ''), ('dispute', 3, 'Distance not counted', ''),
  ('travelmode', 1, 'Train', ''), ('travelmode', 2, 'Bus', ''), ('travelmode', 3, 'Air', ''), ('travelmode', 4, 'Bike', ''), ('travelmode', 5, 'Car', ''), ('travelmode', 6, 'Other', ''),
  ('travelpurpose', 1, 'Dealer Meet', ''), ('travelpurpose', 2, 'Market Visit', ''), ('travelpurpose', 3, 'Training', ''),
  ('visitortype', 1, 'Customer', ''), ('visitortype', 2, 'Electrician', ''), ('visitortype', 3, 'Architect', ''),
  ('showroom', 1, 'Andheri Experience Centre', ''), ('showroom', 2, 'Pune Display Centre', ''),
  ('leadtype', 1, 'Hot', ''), ('leadtype', 2, 'Warm', ''), ('leadtype', 3, 'Cold', ''),
  ('enquirytype', 1, 'Site Visit', ''), ('enquirytype', 2, 'Product Query', ''), ('enquirytype', 3, 'Quotation', ''),
  ('issue', 1, 'Damaged in transit', ''), ('issue', 2, 'Not working', ''), ('issue', 3, 'Short supply', ''),
  ('leadpurpose', 1, 'Home Automation', ''), ('leadpurpose', 2, 'Office Lighting', ''),
  ('visittype', 1, 'Routine', ''), ('visittype', 2, 'Follow-up', ''),
  ('schemecompany', 1, 'Gold Medal', ''), ('schemecompany', 2, 'Competitor', ''),
  ('schemerange', 1, 'Curve', ''), ('schemerange', 2, 'Flair', ''),
  ('schemetype', 1, 'Cash Discount', ''), ('schemetype', 2, 'Gift', '');

-- ===== geography =====
CREATE TABLE state(slNo INT PRIMARY KEY, statenm VARCHAR);
INSERT INTO state VALUES(1, 'Maharashtra'), (2, 'Gujarat');
CREATE TABLE district(slNo INT PRIMARY KEY, distrctnm VARCHAR, stateid INT);
INSERT INTO district VALUES(1, 'Mumbai Suburban', 1), (2, 'Pune', 1), (3, 'Ahmedabad', 2);
CREATE TABLE city(slNo INT PRIMARY KEY, citynm VARCHAR, stateid INT, districtid INT);
INSERT INTO city VALUES(1, 'Mumbai', 1, 1), (2, 'Pune', 1, 2), (3, 'Ahmedabad', 2, 3);
CREATE TABLE area(areaid INT PRIMARY KEY, areanm VARCHAR, cityid INT);
INSERT INTO area VALUES(1, 'Andheri', 1), (2, 'Goregaon', 1), (3, 'Shivajinagar', 2), (4, 'Navrangpura', 3);
CREATE TABLE pincode(pincode VARCHAR PRIMARY KEY, cityid INT, areaid INT);
INSERT INTO pincode VALUES('400053', 1, 1), ('400063', 1, 2), ('411005', 2, 3), ('380009', 3, 4);

-- ===== attendance, tracking =====
CREATE TABLE attendance(slno INT AUTO_INCREMENT PRIMARY KEY, exid INT, intime TIMESTAMP, outtime TIMESTAMP, inlat VARCHAR, inlong VARCHAR, inaddress VARCHAR,
  outlat VARCHAR, outlong VARCHAR, outaddress VARCHAR, distance INT, odokm VARCHAR, odoimg VARCHAR, vehicleId VARCHAR, mismatch VARCHAR, deviceId VARCHAR, present VARCHAR DEFAULT 'true',
  outodokm VARCHAR, outodoimg VARCHAR, outvehicleId VARCHAR);
INSERT INTO attendance(exid, intime, outtime, inlat, inlong, inaddress, outlat, outlong, outaddress, distance) VALUES
  (2, DATEADD('HOUR', -15, CURRENT_DATE), DATEADD('HOUR', -6, CURRENT_DATE), '19.1136', '72.8697', 'Andheri East, Mumbai', '19.1646', '72.8493', 'Goregaon West, Mumbai', 18400),
  (3, DATEADD('HOUR', -14, CURRENT_DATE), DATEADD('HOUR', -5, CURRENT_DATE), '18.5308', '73.8475', 'Shivajinagar, Pune', '18.5204', '73.8567', 'Deccan, Pune', 9200);
CREATE TABLE track(slno INT AUTO_INCREMENT, exid INT, ldate TIMESTAMP, lat VARCHAR, long VARCHAR, distance VARCHAR, battery VARCHAR, signal VARCHAR, online VARCHAR, speed VARCHAR);
INSERT INTO track(exid, ldate, lat, long) VALUES(3, DATEADD('HOUR', -6, CURRENT_TIMESTAMP), '18.5308', '73.8475'), (3, DATEADD('HOUR', -5, CURRENT_TIMESTAMP), '18.5204', '73.8567');

-- ===== parties (organisations) for DCR / check-in =====
CREATE TABLE partycat(catid INT PRIMARY KEY, partycatnm VARCHAR);
INSERT INTO partycat VALUES(1, 'Dealer'), (2, 'Retailer'), (3, 'Electrician'), (4, 'Architect');
CREATE TABLE org(orgid INT AUTO_INCREMENT PRIMARY KEY, orgname VARCHAR, catid INT, areaid INT, exid INT, name VARCHAR, contact VARCHAR, email VARCHAR,
  address VARCHAR, lat VARCHAR, lan VARCHAR, img VARCHAR DEFAULT '');
INSERT INTO org(orgname, catid, areaid, exid, name, contact, email, address, lat, lan) VALUES
  ('Shree Ganesh Electricals', 1, 1, 2, 'Mahesh Gupta', '9833011223', 'ganesh.elec@mail.example', 'Shop 4, Link Road, Andheri West, Mumbai', '19.1364', '72.8296'),
  ('Bright Lights Traders', 2, 2, 2, 'Sanjay Shah', '9833044556', 'brightlights@mail.example', '12 SV Road, Goregaon West, Mumbai', '19.1646', '72.8493'),
  ('Patil Electric Works', 3, 3, 3, 'Ravi Patil', '9822033445', 'patil.works@mail.example', '8 JM Road, Shivajinagar, Pune', '18.5236', '73.8478'),
  ('Mehta Design Studio', 4, 1, 2, 'Kavita Mehta', '9820077889', 'studio@mehta.example', '3rd floor, Lokhandwala, Andheri West, Mumbai', '19.1420', '72.8258');
CREATE TABLE orgaddress(slno INT AUTO_INCREMENT PRIMARY KEY, orgid INT, name VARCHAR);
INSERT INTO orgaddress(orgid, name) SELECT orgid, address FROM org;
CREATE TABLE orgcontact(slno INT AUTO_INCREMENT PRIMARY KEY, orgid INT, contactname VARCHAR);
INSERT INTO orgcontact(orgid, contactname) SELECT orgid, name FROM org;
INSERT INTO orgcontact(orgid, contactname) VALUES(1, 'Deepak Gupta');
CREATE TABLE geofence(orgid INT, catid INT, exid INT, lat VARCHAR, lon VARCHAR, address VARCHAR, PRIMARY KEY(orgid, catid));
INSERT INTO geofence VALUES(1, 1, 2, '19.1364', '72.8296', 'Shop 4, Link Road, Andheri West, Mumbai');
CREATE TABLE checkin(slno INT AUTO_INCREMENT PRIMARY KEY, exid INT, orgid INT, orgcat INT, intime TIMESTAMP, outtime TIMESTAMP, lat VARCHAR, long VARCHAR,
  distance VARCHAR, mdistance VARCHAR, address VARCHAR, forced VARCHAR, img CLOB);
INSERT INTO checkin(exid, orgid, orgcat, intime, outtime, lat, long, distance, address) VALUES
  (3, 3, 3, DATEADD('HOUR', -12, CURRENT_DATE), DATEADD('HOUR', -11, CURRENT_DATE), '18.5236', '73.8478', '2300', '8 JM Road, Shivajinagar, Pune');
CREATE TABLE visit(slno INT AUTO_INCREMENT PRIMARY KEY, exid INT, orgid INT, orgcat INT, visittype VARCHAR, purposetype VARCHAR, remark VARCHAR, visitdate DATE DEFAULT CURRENT_DATE);
INSERT INTO visit(exid, orgid, orgcat, visittype, purposetype, remark, visitdate) VALUES(2, 1, 1, 'Routine', 'Order Collection', 'Took order for 20 coils', DATEADD('DAY', -9, CURRENT_DATE));

-- ===== DCR (visits planned / done) =====
CREATE TABLE dcr(slno INT AUTO_INCREMENT PRIMARY KEY, exid INT, dcrdate DATE, dcrtime VARCHAR, dcrduration VARCHAR, modeid INT, catid INT, orgid INT, addressid INT,
  contactperson VARCHAR, purposeid VARCHAR, productid VARCHAR, priority VARCHAR, remark VARCHAR, reason VARCHAR, status VARCHAR, transportid VARCHAR,
  journeydistance VARCHAR, systemdistance VARCHAR, schedule INT);
INSERT INTO dcr(exid, dcrdate, dcrtime, dcrduration, modeid, catid, orgid, addressid, contactperson, purposeid, productid, priority, remark, reason, status, transportid) VALUES
  (2, DATEADD('DAY', 1, CURRENT_DATE), '11:30', '30', 1, 1, 1, 1, '1', '1,2', '1,3', 'High', 'Discuss festive stock', '', 'Scheduled', ''),
  (2, DATEADD('DAY', -2, CURRENT_DATE), '15:0', '45', 1, 2, 2, 2, '2', '2, 3', '4, 2', 'Medium', 'Collected cheque', '', 'Done', '1');
CREATE TABLE expense(slno INT AUTO_INCREMENT PRIMARY KEY, exid INT, kind VARCHAR, catid VARCHAR, orgid VARCHAR, dcrid VARCHAR, fromDt DATE, toDt DATE,
  expensetype VARCHAR, expenseAmt VARCHAR, isGstInvoice VARCHAR, gstInvoiceAmt VARCHAR, invoiceImage CLOB, expenceId VARCHAR, statement VARCHAR, isAdvance VARCHAR,
  createdt TIMESTAMP DEFAULT CURRENT_TIMESTAMP);

-- ===== products, sales =====
CREATE TABLE division(slno INT PRIMARY KEY, divisionnm VARCHAR, code VARCHAR);
INSERT INTO division VALUES(1, 'Wiring Devices', 'wiredevice'), (2, 'Lights', 'lights'), (4, 'Wires & Cables', 'wireandcable'),
  (6, 'Pipes & Fittings', 'pipingandfitting'), (7, 'MCB & DBs', 'mcbanddcb'), (11, 'Fans', 'fan');
CREATE TABLE target(exid INT, divisionid INT, target DECIMAL(14,2), dealertarget DECIMAL(14,2));
INSERT INTO target VALUES(1, 4, 5000000, 4500000), (1, 2, 2000000, 1800000), (2, 4, 1500000, 1400000), (2, 2, 600000, 550000), (2, 1, 800000, 700000),
  (3, 4, 1200000, 1100000), (3, 11, 400000, 380000), (3, 7, 500000, 450000);

-- ===== files (uploads) and videos =====
CREATE TABLE file(name VARCHAR PRIMARY KEY, exid VARCHAR, data VARBINARY(50000000), created TIMESTAMP DEFAULT CURRENT_TIMESTAMP);
CREATE TABLE video(slno INT AUTO_INCREMENT, kind VARCHAR, subject VARCHAR, details VARCHAR, secs INT, videolink VARCHAR, images VARCHAR);
INSERT INTO video(kind, subject, details, secs, videolink, images) VALUES
  ('events', 'Dealer Meet 2024', 'Highlights of the annual dealer meet in Mumbai', 425, 'dQw4w9WgXcQ', 'https://storage.example/img/Dealer%20Meet.png'),
  ('advertisement', 'Curve Switches TVC', 'The new Curve modular switch range', 30, 'M7lc1UVf-VE', 'https://storage.example/img/Curve%20TVC.png'),
  ('product', 'BLDC Fan range', 'Energy saving BLDC fans explained', 312, 'ysz5S6PUM-U', 'https://storage.example/img/BLDC%20Fans.png'),
  ('technical', 'MCB selection guide', 'How to pick the right MCB rating', 3720, 'aqz-KE-bpKQ', 'https://storage.example/img/MCB%20Guide.png');

-- ===== field work: travel claims, merchants, local conveyance, disputes =====
INSERT INTO lookup VALUES('merchantcat', 1, 'Hotel', '3000'), ('merchantcat', 2, 'Restaurant', '800'), ('merchantcat', 3, 'Fuel', '2500'), ('merchantcat', 4, 'Taxi', '1500');
CREATE TABLE claim(expenseNo INT AUTO_INCREMENT PRIMARY KEY, execid INT, travelDate DATE, billNo VARCHAR, travelID VARCHAR, categoryId VARCHAR, merchantId VARCHAR,
  gstin VARCHAR, gstType VARCHAR, taxPer VARCHAR, costBeforeTax VARCHAR, cgsTamt VARCHAR, sgsTamt VARCHAR, igsTamt VARCHAR, cgsTper VARCHAR, sgsTper VARCHAR, igsTper VARCHAR,
  roundOff VARCHAR, totalAmt DECIMAL(12,2), description VARCHAR, imgBill VARCHAR, slNoAttendees VARCHAR, paidBY VARCHAR, monthlyReport VARCHAR,
  approvalStatus VARCHAR DEFAULT 'Open', reimbursementamt DECIMAL(12,2) DEFAULT 0, remark VARCHAR DEFAULT '', createdt TIMESTAMP DEFAULT CURRENT_TIMESTAMP);
INSERT INTO claim(execid, travelDate, billNo, travelID, categoryId, merchantId, gstType, costBeforeTax, totalAmt, description, paidBY, approvalStatus, reimbursementamt) VALUES
  (2, DATEADD('DAY', -6, CURRENT_DATE), 'HB-2231', '1', '1', '1', '3', '2400', 2400, 'Hotel stay at Nashik dealer meet', 'Self', 'Approved', 2400);
CREATE TABLE merchant(slNo INT AUTO_INCREMENT PRIMARY KEY, exid INT, supplierName VARCHAR, gstno VARCHAR, addline1 VARCHAR, addline2 VARCHAR, cityid INT, areaid INT, stateid INT,
  pinno VARCHAR, concernedPerson VARCHAR, email VARCHAR, mobile VARCHAR, merchanttype VARCHAR, gstcertificate VARCHAR, bankdetails VARCHAR);
INSERT INTO merchant(exid, supplierName, gstno, addline1, cityid, areaid, stateid, pinno, concernedPerson, mobile, merchanttype) VALUES
  (2, 'Hotel Panchavati', '27AABCH1234F1Z5', 'Old Agra Road, Nashik', 1, 1, 1, '422002', 'Front Desk', '9823000011', '1');
CREATE TABLE conveyance(slno INT AUTO_INCREMENT PRIMARY KEY, execid INT, trvldt DATE, grossdistance VARCHAR, claimabledistance VARCHAR, personaltravl VARCHAR, odomtrkm VARCHAR,
  trvlmodeq VARCHAR, claimableamt VARCHAR, self VARCHAR, train VARCHAR, metro VARCHAR, rentalcar VARCHAR, bus VARCHAR, auto VARCHAR, tollparking VARCHAR, food VARCHAR,
  outstation VARCHAR, other VARCHAR, fixamt VARCHAR, samedayamt VARCHAR, isfix VARCHAR, totalpayble VARCHAR, isClaimable VARCHAR, appRemark VARCHAR, status VARCHAR DEFAULT 'Open',
  trainimg VARCHAR, metroimg VARCHAR, rentalcarimg VARCHAR, tollparkingimg VARCHAR, autoimg VARCHAR, busimg VARCHAR, outstationimg VARCHAR, otherimg VARCHAR, foodimg VARCHAR);
INSERT INTO conveyance(execid, trvldt, grossdistance, claimabledistance, odomtrkm, trvlmodeq, claimableamt, totalpayble, isClaimable, status) VALUES
  (2, DATEADD('DAY', -2, CURRENT_DATE), '42', '38', '42', '2', '133', '133', 'true', 'Approved');
-- local conveyance policy of a branch: per-km rate by mode (trvlmodeq 1 Personal Car, 2 Bike), a month's limits (km, and Rs per expense head),
-- the fixed local food of a day, and (isfix '1') a fixed amount a day instead of the km rate
CREATE TABLE convpolicy(branchid INT PRIMARY KEY, bikeRate DECIMAL(6,2), carRate DECIMAL(6,2), trvlLimit DECIMAL(8,1), autoLimit DECIMAL(10,2), buslimit DECIMAL(10,2),
  metroLimit DECIMAL(10,2), rentalLimit DECIMAL(10,2), tollLimit DECIMAL(10,2), trainlimit DECIMAL(10,2), outstationlimit DECIMAL(10,2), otherLimit DECIMAL(10,2),
  localfood DECIMAL(10,2), isfix VARCHAR, fixamt DECIMAL(10,2));
INSERT INTO convpolicy VALUES(1, 3.5, 8, 100, 500, 300, 300, 1500, 300, 500, 1000, 500, 300, '0', 0), (2, 3, 7, 80, 400, 300, 0, 1200, 300, 500, 1000, 500, 250, '0', 0);
-- the company's GST registration and printed name at each branch (GST information)
CREATE TABLE branchgst(branchid INT PRIMARY KEY, gstno VARCHAR, printnm VARCHAR);
INSERT INTO branchgst VALUES(1, '27AAGCV4821M1Z3', 'Valrovex Electricals Pvt Ltd, Mumbai'), (2, '27AAGCV4821M2Z2', 'Valrovex Electricals Pvt Ltd, Pune');
CREATE TABLE dispute(slno INT AUTO_INCREMENT PRIMARY KEY, exid INT, typeid VARCHAR, refid VARCHAR, disputetypeid VARCHAR, upldfile VARCHAR, remark VARCHAR, status VARCHAR DEFAULT 'Open');

-- ===== travel requests =====
CREATE TABLE travel(slNo INT AUTO_INCREMENT PRIMARY KEY, exid INT, requestdate DATE DEFAULT CURRENT_DATE, travelFromDate DATE, travelToDate DATE, totalTravelDays VARCHAR,
  source VARCHAR, destination VARCHAR, stop1 VARCHAR, stop2 VARCHAR, returnSource VARCHAR, returnDestination VARCHAR, modeOfTransport VARCHAR, accomodationDays VARCHAR,
  purpose VARCHAR, remark VARCHAR, approvedStatus VARCHAR DEFAULT 'Pending', actionRemark VARCHAR DEFAULT '',
  reqfromDt DATE, reqtoDt DATE, personalTravel VARCHAR DEFAULT 'False', personalTravelDays VARCHAR DEFAULT '0', personalTFromDate DATE, personalTToDate DATE,
  approvedBy1 INT, approvedBy1Date TIMESTAMP, withdrawDate TIMESTAMP);
INSERT INTO travel(exid, requestdate, travelFromDate, travelToDate, reqfromDt, reqtoDt, totalTravelDays, source, destination, modeOfTransport, accomodationDays, purpose, remark, approvedStatus,
  approvedBy1, approvedBy1Date) VALUES
  (2, DATEADD('DAY', -10, CURRENT_DATE), DATEADD('DAY', -7, CURRENT_DATE), DATEADD('DAY', -5, CURRENT_DATE), DATEADD('DAY', -7, CURRENT_DATE), DATEADD('DAY', -5, CURRENT_DATE), '3',
   'Mumbai', 'Nashik', '1', '2', '1', 'Dealer meet at Nashik', 'Approved', 1, DATEADD('HOUR', -210, CURRENT_TIMESTAMP)),
  (3, DATEADD('DAY', -1, CURRENT_DATE), DATEADD('DAY', 5, CURRENT_DATE), DATEADD('DAY', 6, CURRENT_DATE), DATEADD('DAY', 5, CURRENT_DATE), DATEADD('DAY', 6, CURRENT_DATE), '2',
   'Pune', 'Kolhapur', '2', '1', '2', 'Market visit', 'Pending', NULL, NULL);

-- ===== vehicles, trips, inspection =====
CREATE TABLE vehicle(vehicleId INT AUTO_INCREMENT PRIMARY KEY, exid INT, vehicleType VARCHAR, vehicleNo VARCHAR, ownedBy VARCHAR, img VARCHAR, model VARCHAR, mfgby VARCHAR, odoimg VARCHAR);
INSERT INTO vehicle(exid, vehicleType, vehicleNo, ownedBy, img, model, mfgby, odoimg) VALUES(2, '2 Wheeler', 'MH02 AB 1234', 'Individual', '', 'Activa 6G', 'Honda', '');
-- the vehicle types and owners the add-vehicle form offers (it sends their codes; a vehicle stores the words)
INSERT INTO lookup VALUES('vehicletype', 1, '2 Wheeler', ''), ('vehicletype', 2, '4 Wheeler', ''), ('vehicletype', 3, 'Other', ''), ('vehicleowner', 1, 'Individual', ''), ('vehicleowner', 2, 'Company', '');
CREATE TABLE trip(slno INT AUTO_INCREMENT PRIMARY KEY, exeid INT, vehid INT, date DATE, fromkm VARCHAR, tokm VARCHAR, starttripimg VARCHAR, endtripimg VARCHAR, suploadby VARCHAR, euploadby VARCHAR);
INSERT INTO trip(exeid, vehid, date, fromkm, tokm, starttripimg, endtripimg) VALUES(2, 1, DATEADD('DAY', -2, CURRENT_DATE), '12798', '12840', '', '');
CREATE TABLE vendorreq(slno INT AUTO_INCREMENT PRIMARY KEY, exid INT, vendorname VARCHAR, vaddress VARCHAR, vcontact VARCHAR, referenceNo VARCHAR, inspectiondate DATE, status VARCHAR);
INSERT INTO vendorreq(exid, vendorname, vaddress, vcontact, referenceNo, inspectiondate, status) VALUES
  (2, 'Sai Plastics', 'Gala 7, Vasai East', '9890011122', 'VR-1021', DATEADD('DAY', 1, CURRENT_DATE), 'Pending');
CREATE TABLE vendoritem(slno INT AUTO_INCREMENT PRIMARY KEY, reqslno INT, productCode VARCHAR, refID VARCHAR, files VARCHAR DEFAULT '', remark VARCHAR DEFAULT '', status VARCHAR DEFAULT '0');
INSERT INTO vendoritem(reqslno, productCode, refID) VALUES(1, 'SW-CRV-6A', 'VR-1021'), (1, 'SW-CRV-16A', 'VR-1021');

-- ===== leads =====
CREATE TABLE contact(kind VARCHAR, slno INT AUTO_INCREMENT PRIMARY KEY, mobile VARCHAR, name VARCHAR, compname VARCHAR);
INSERT INTO contact(kind, mobile, name, compname) VALUES('architect', '9820099001', 'Ar. Nikhil Rao', 'Rao Associates'), ('builder', '9820099002', 'Vijay Kadam', 'Kadam Developers'),
  ('electrical', '9820099003', 'Suresh Pawar', 'Pawar Electricals'), ('other', '9820099004', 'Meena Iyer', 'Iyer Interiors');
CREATE TABLE lead(slNo INT AUTO_INCREMENT PRIMARY KEY, exid INT, purpose VARCHAR, cust_Mob_No VARCHAR, cust_Name VARCHAR, emailID VARCHAR, address1 VARCHAR, address2 VARCHAR,
  pincode VARCHAR, stateID VARCHAR, districtID VARCHAR, city VARCHAR, divisionID VARCHAR, categoryID VARCHAR, architect VARCHAR, builder VARCHAR, electric VARCHAR, other VARCHAR,
  available_dt VARCHAR, available_time VARCHAR, remark VARCHAR, approvalStatus VARCHAR DEFAULT 'New', followUp VARCHAR, requestDate DATE DEFAULT CURRENT_DATE);
INSERT INTO lead(exid, purpose, cust_Mob_No, cust_Name, address1, pincode, stateID, districtID, city, divisionID, categoryID, architect, available_dt, available_time, remark, requestDate) VALUES
  (2, '1', '9819012345', 'Anil Kapoor', '12 Palm Grove, Juhu', '400053', '1', '1', 'Mumbai', '1', '5', '9820099001', '06/30/2026', '11:00', 'Villa automation', DATEADD('DAY', -3, CURRENT_DATE));
CREATE TABLE quotation(slno INT AUTO_INCREMENT PRIMARY KEY, leadid INT, itemid INT, quantity INT);

-- ===== nukkad meet =====
CREATE TABLE meet(slno INT AUTO_INCREMENT PRIMARY KEY, exid INT, meetname VARCHAR, typeOfMeet VARCHAR, purposeName VARCHAR, meetdate DATE, meetVenueAdd VARCHAR,
  meetVenueAddTypename VARCHAR, meetcity VARCHAR, meetdistrict VARCHAR, meetstate VARCHAR, meetPincode VARCHAR, expectedExpense VARCHAR, meetremark VARCHAR, status VARCHAR);
INSERT INTO meet(exid, meetname, typeOfMeet, purposeName, meetdate, meetVenueAdd, meetVenueAddTypename, meetcity, meetdistrict, meetstate, meetPincode, expectedExpense, meetremark, status) VALUES
  (2, 'Andheri Electricians Meet', 'Nukkad', 'Product Launch', DATEADD('DAY', 3, CURRENT_DATE), 'Shree Ganesh Electricals, Link Road', 'Dealer Shop', 'Mumbai', 'Mumbai Suburban', 'Maharashtra', '400053', '15000', 'BLDC fan launch', 'Approved');
CREATE TABLE meetgift(slno INT AUTO_INCREMENT PRIMARY KEY, meetid INT, itemnm VARCHAR, url VARCHAR);
-- executives who go along to a meet besides its organiser
CREATE TABLE meetcompanion(meetid INT, exid INT, PRIMARY KEY(meetid, exid));
INSERT INTO meetcompanion VALUES(1, 1), (1, 3);
INSERT INTO meetgift(meetid, itemnm, url) VALUES(1, 'Tool Kit', 'https://storage.example/img/Tool%20Kit.png'), (1, 'Cap and T-shirt', 'https://storage.example/img/Cap.png');
CREATE TABLE member(slno INT AUTO_INCREMENT PRIMARY KEY, name VARCHAR, mobile VARCHAR, category VARCHAR, address VARCHAR, email VARCHAR, pincode VARCHAR, photo VARCHAR DEFAULT '', uniquekey VARCHAR, status VARCHAR DEFAULT 'Active');
INSERT INTO member(name, mobile, category, address, email, pincode, uniquekey) VALUES('Ramesh Yadav', '9867001122', 'Electrician', 'Andheri West, Mumbai', '', '400053', 'GM-EL-50011'),
  ('Imran Shaikh', '9867003344', 'Electrician', 'Jogeshwari, Mumbai', '', '400060', 'GM-EL-50012');
CREATE TABLE meetguest(meetid INT, userid INT, status VARCHAR DEFAULT 'Pending', checkinStatus VARCHAR DEFAULT '0', giftid VARCHAR, PRIMARY KEY(meetid, userid));
INSERT INTO meetguest(meetid, userid) VALUES(1, 1);
CREATE TABLE sms(slno INT AUTO_INCREMENT, mobile VARCHAR, text VARCHAR, sent TIMESTAMP DEFAULT CURRENT_TIMESTAMP);

-- ===== showroom visitors =====
-- itemid: the ids of the product categories of interest; visitor1/2: up to two companions
CREATE TABLE visitor(visitorid INT AUTO_INCREMENT PRIMARY KEY, exid INT, typeofvisitor INT, showroomid INT, visitorimg VARCHAR, fullaname VARCHAR, mobile VARCHAR,
  emailid VARCHAR, pincode VARCHAR, cityid INT, address VARCHAR, companyname VARCHAR, concernperson VARCHAR, designation VARCHAR, contactno VARCHAR, email VARCHAR,
  companypin VARCHAR, companycityid INT, companyaddress1 VARCHAR, companyaddress2 VARCHAR, leadtype INT, followupdatetime TIMESTAMP, followupremark VARCHAR, itemid VARCHAR,
  visitingcardimg VARCHAR, visitor1 VARCHAR, visitortype1 INT, mobile1 VARCHAR, visitor2 VARCHAR, visitortype2 INT, mobile2 VARCHAR, created DATE DEFAULT CURRENT_DATE);
INSERT INTO visitor(exid, typeofvisitor, showroomid, fullaname, mobile, emailid, pincode, cityid, address, companyname, concernperson, designation, contactno, email,
  companypin, companycityid, companyaddress1, leadtype, followupdatetime, followupremark, itemid, visitor1, visitortype1, mobile1) VALUES
  (2, 1, 1, 'Sneha Kulkarni', '9833055667', 'sneha.k@mail.example', '400058', 1, 'Versova, Andheri West', 'Kulkarni Interiors', 'Sneha Kulkarni', 'Partner', '9833055600',
  'office@kulkarni.example', '400053', 1, '5 Yari Road, Versova', 2, DATEADD('HOUR', 59, CURRENT_DATE), 'Call about the BLDC fan range', '3', 'Rohit Kulkarni', 3, '9833055668');
CREATE TABLE enquiry(slno INT AUTO_INCREMENT PRIMARY KEY, exid INT, visitorid INT, enquirytype INT, onsitepersonname VARCHAR, contactno VARCHAR, pincoide VARCHAR, cityid INT,
  addressline1 VARCHAR, addressline2 VARCHAR, comment VARCHAR, enquiryStatus VARCHAR DEFAULT 'Open');

-- ===== product catalogue =====
CREATE TABLE category(catid INT PRIMARY KEY, divisionid INT, catnm VARCHAR);
INSERT INTO category VALUES(1, 4, 'House Wires'), (2, 4, 'Flexible Cables'), (3, 11, 'Ceiling Fans'), (4, 1, 'Modular Switches'), (5, 1, 'Home Automation'),
  (6, 2, 'LED Panels'), (7, 7, 'MCBs'), (8, 6, 'CPVC Pipes');
CREATE TABLE item(itemid INT PRIMARY KEY, itemcode VARCHAR, itemnm VARCHAR, catid INT, divisionid INT, subcategorynm VARCHAR, mrp DECIMAL(10,2), dlp DECIMAL(10,2),
  discount DECIMAL(5,2), taxpercent INT, promo VARCHAR DEFAULT '0-0', colornm VARCHAR, unitnm VARCHAR, boxQty INT, cartoonQty INT, stock INT);
INSERT INTO item VALUES
  (1, 'WR-FR-1.5', 'FR House Wire 1.5 sq mm 90 m', 1, 4, 'FR Wires', 1850, 1480, 30, 18, '0-0', 'Red', 'Coil', 1, 10, 420),
  (2, 'WR-FR-2.5', 'FR House Wire 2.5 sq mm 90 m', 1, 4, 'FR Wires', 2950, 2360, 30, 18, '10-2', 'Red', 'Coil', 1, 10, 260),
  (3, 'FN-BLDC-1200', 'BLDC Ceiling Fan 1200 mm', 3, 11, 'BLDC', 4290, 3150, 20, 18, '0-0', 'White', 'Nos', 1, 2, 85),
  (4, 'SW-CRV-6A', 'Curve 6A 1-way Switch', 4, 1, 'Curve', 95, 68, 35, 18, '0-0', 'White', 'Nos', 20, 200, 5000),
  (5, 'SW-CRV-16A', 'Curve 16A Socket', 4, 1, 'Curve', 245, 176, 35, 18, '0-0', 'White', 'Nos', 10, 100, 1800),
  (6, 'LT-PNL-15', 'LED Panel 15 W Round', 6, 2, 'Panels', 650, 455, 32, 18, '0-0', 'Cool Day', 'Nos', 10, 50, 0),
  (7, 'HA-HUB-01', 'Smart Home Hub', 5, 1, 'Automation', 8990, 6740, 25, 18, '0-0', 'Black', 'Nos', 1, 5, 40),
  (8, 'MCB-SP-32', 'MCB SP 32A C-curve', 7, 7, 'SP MCB', 320, 215, 38, 18, '0-0', 'Grey', 'Nos', 12, 120, 900),
  (9, 'PP-CPVC-1', 'CPVC Pipe 1 inch 3 m', 8, 6, 'CPVC', 540, 390, 28, 18, '0-0', 'Ivory', 'Length', 10, 50, 300);

-- ===== dealers, invoices, payments, orders, documents =====
CREATE TABLE dealer(cin VARCHAR PRIMARY KEY, dealnm VARCHAR, dealnm2 VARCHAR, exid INT, address VARCHAR, mobile VARCHAR, email VARCHAR, gstno VARCHAR, contactperson VARCHAR,
  branchid INT, stateid INT, permanentLimit DECIMAL(14,2), blocked BOOLEAN DEFAULT FALSE, areaid INT);
INSERT INTO dealer VALUES('D10021', 'Shree Ganesh Electricals', 'Shree Ganesh Elec - Andheri', 2, 'Shop 4, Link Road, Andheri West, Mumbai', '9833011223', 'ganesh.elec@mail.example', '27AAJFS1234K1Z2', 'Mahesh Gupta', 1, 1, 500000, FALSE, 1),
  ('D10022', 'Bright Lights Traders', 'Bright Lights - Goregaon', 2, '12 SV Road, Goregaon West, Mumbai', '9833044556', 'brightlights@mail.example', '27AAKFB5678L1Z9', 'Sanjay Shah', 1, 1, 300000, TRUE, 2),
  ('D20031', 'Deccan Electric Mart', 'Deccan Electric - Pune', 3, '8 JM Road, Shivajinagar, Pune', '9822033445', 'deccan.mart@mail.example', '27AAMFD9012M1Z4', 'Ravi Patil', 2, 1, 400000, FALSE, 3);
-- project: a sale for a named project (site), not a trade sale
CREATE TABLE invoice(invoiceNo VARCHAR PRIMARY KEY, cin VARCHAR, divisionid INT, invoiceDate DATE, amount DECIMAL(14,2), paid DECIMAL(14,2), lrNo VARCHAR, transporterName VARCHAR, podDate DATE,
  project BOOLEAN DEFAULT FALSE);
INSERT INTO invoice VALUES('INV-24001', 'D10021', 4, DATEADD('DAY', -70, CURRENT_DATE), 185000, 185000, 'LR-5521', 'VRL Logistics', DATEADD('DAY', -66, CURRENT_DATE), FALSE),
  ('INV-24002', 'D10021', 1, DATEADD('DAY', -40, CURRENT_DATE), 64000, 20000, 'LR-5604', 'VRL Logistics', DATEADD('DAY', -37, CURRENT_DATE), FALSE),
  ('INV-24003', 'D10022', 2, DATEADD('DAY', -20, CURRENT_DATE), 91000, 0, 'LR-5710', 'Gati', NULL, FALSE),
  ('INV-24004', 'D20031', 11, DATEADD('DAY', -12, CURRENT_DATE), 126000, 50000, 'LR-5788', 'Safexpress', NULL, FALSE),
  ('INV-24005', 'D10021', 4, DATEADD('DAY', -5, CURRENT_DATE), 148000, 0, 'LR-5802', 'VRL Logistics', NULL, TRUE);
CREATE TABLE payment(slno INT AUTO_INCREMENT PRIMARY KEY, cin VARCHAR, date DATE, divisionid INT, amount DECIMAL(14,2), instrumentType VARCHAR, chequeno VARCHAR, status VARCHAR, reciept VARCHAR);
INSERT INTO payment(cin, date, divisionid, amount, instrumentType, chequeno, status, reciept) VALUES
  ('D10021', DATEADD('DAY', -60, CURRENT_DATE), 4, 185000, 'RTGS', '', 'Cleared', 'RC-9001'), ('D10021', DATEADD('DAY', -30, CURRENT_DATE), 1, 20000, 'Cheque', '004512', 'Cleared', 'RC-9002'),
  ('D20031', DATEADD('DAY', -8, CURRENT_DATE), 11, 50000, 'NEFT', '', 'Cleared', 'RC-9003'), ('D10022', DATEADD('DAY', -15, CURRENT_DATE), 2, 45000, 'Cheque', '118822', 'Returned', 'RC-9004');
CREATE TABLE orders(ponum INT AUTO_INCREMENT PRIMARY KEY, cin VARCHAR, exid INT, divisionid INT, podt TIMESTAMP DEFAULT CURRENT_TIMESTAMP, amount DECIMAL(14,2), orderstatus VARCHAR DEFAULT 'Pending');
CREATE TABLE orderline(ponum INT, itemid INT, qty INT, pendingQty INT, dlp DECIMAL(10,2), amount DECIMAL(14,2));
INSERT INTO orders(cin, exid, divisionid, podt, amount) VALUES('D10021', 2, 1, DATEADD('DAY', -3, CURRENT_TIMESTAMP), 17440);
INSERT INTO orderline VALUES(1, 4, 100, 100, 68, 6800), (1, 5, 60, 40, 176, 10560);
CREATE TABLE doc(slno INT AUTO_INCREMENT PRIMARY KEY, kind VARCHAR, name VARCHAR, brandName VARCHAR, schemeType VARCHAR, fromDate DATE, toDate DATE, code VARCHAR);
INSERT INTO doc(kind, name, brandName, schemeType, fromDate, toDate, code) VALUES
  ('catalogue', 'Curve Switches Catalogue', 'Gold Medal', '', DATEADD('MONTH', -2, CURRENT_DATE), DATEADD('MONTH', 10, CURRENT_DATE), ''),
  ('pricelist', 'Wires Price List', 'Gold Medal', '', DATEADD('MONTH', -1, CURRENT_DATE), DATEADD('MONTH', 5, CURRENT_DATE), ''),
  ('policy', 'Credit Policy 2024', '', '', DATEADD('MONTH', -6, CURRENT_DATE), DATEADD('MONTH', 6, CURRENT_DATE), ''),
  ('techspec', 'BLDC Fan Specification', '', '', NULL, NULL, 'FN-BLDC-1200'),
  ('activescheme', 'Monsoon Wires Offer', '', 'Quantity', DATEADD('DAY', -10, CURRENT_DATE), DATEADD('DAY', 50, CURRENT_DATE), ''),
  ('starreward', 'Star Rewards Scheme', 'Gold Medal', '', DATEADD('MONTH', -6, CURRENT_DATE), DATEADD('MONTH', 6, CURRENT_DATE), '');
CREATE VIEW pendingorders AS SELECT o.cin, 'PO-' || o.ponum ponum, CAST(o.podt AS DATE) podt, i.itemnm, l.pendingQty, l.pendingQty * l.dlp amount
  FROM orders o JOIN orderline l ON l.ponum=o.ponum JOIN item i ON i.itemid=l.itemid WHERE l.pendingQty > 0;

-- ===== payments, schemes: item lines of the invoices above; schemes earn points on those sales =====
CREATE TABLE invoiceline(invoiceNo VARCHAR, itemid INT, qty INT);
INSERT INTO invoiceline VALUES('INV-24001', 2, 60), ('INV-24002', 4, 400), ('INV-24002', 5, 150), ('INV-24003', 6, 200), ('INV-24004', 3, 40), ('INV-24005', 2, 50);
CREATE VIEW sales AS SELECT i.invoiceNo, i.cin, i.divisionid, i.invoiceDate, l.itemid, l.qty, l.qty * t.dlp amount
  FROM invoice i JOIN invoiceline l ON l.invoiceNo=i.invoiceNo JOIN item t ON t.itemid=l.itemid;
CREATE TABLE retailer(slno INT AUTO_INCREMENT PRIMARY KEY, exid INT, districtid INT, name VARCHAR, mobileNo VARCHAR, address VARCHAR, pincode VARCHAR, lat VARCHAR, long VARCHAR);
INSERT INTO retailer(exid, districtid, name, mobileNo, address, pincode, lat, long) VALUES(2, 1, 'Om Sai Electricals', '9867001122', 'Andheri East, Mumbai', '400069', '19.1155', '72.8720'),
  (2, 1, 'New Light House', '9867003344', 'Goregaon West, Mumbai', '400062', '19.1640', '72.8490'), (3, 2, 'Pune Power Point', '9890005566', 'Kothrud, Pune', '411038', '18.5074', '73.8077');
-- QwikPay payments: totalamt is the amount due, savedamt what paying through QwikPay took off it
CREATE TABLE qwikpay(slno INT AUTO_INCREMENT PRIMARY KEY, cin VARCHAR, receipt VARCHAR, voucherdt DATE, totalamt DECIMAL(14,2), savedamt DECIMAL(14,2), paymenttype VARCHAR,
  status VARCHAR, transactionid VARCHAR, freepaytransactionid VARCHAR);
INSERT INTO qwikpay(cin, receipt, voucherdt, totalamt, savedamt, paymenttype, status, transactionid, freepaytransactionid) VALUES
  ('D10021', 'QP-7001', DATEADD('DAY', -25, CURRENT_DATE), 44000, 880, 'UPI', 'Success', 'TXN88120', 'QWK55101'),
  ('D10021', 'QP-7002', DATEADD('DAY', -4, CURRENT_DATE), 30000, 0, 'Net Banking', 'Failed', 'TXN88190', 'QWK55140'),
  ('D10022', 'QP-7003', DATEADD('DAY', -12, CURRENT_DATE), 45000, 900, 'UPI', 'Success', 'TXN88161', 'QWK55122'),
  ('D20031', 'QP-7004', DATEADD('DAY', -7, CURRENT_DATE), 50000, 1000, 'Net Banking', 'Success', 'TXN88177', 'QWK55131');
CREATE TABLE scheme(slno INT PRIMARY KEY, kind VARCHAR, name VARCHAR, fromDate DATE, toDate DATE, divisionid INT, pointper INT);
INSERT INTO scheme VALUES(1, 'bonanza', 'New Year Bonanza', DATEADD('MONTH', -6, CURRENT_DATE), DATEADD('MONTH', 6, CURRENT_DATE), NULL, 1000),
  (2, 'dhamaka', 'Fan Dhamaka', DATEADD('MONTH', -6, CURRENT_DATE), DATEADD('MONTH', 6, CURRENT_DATE), 11, 500),
  (3, 'jalsa', 'Gold Parivar Jalsa', DATEADD('MONTH', -6, CURRENT_DATE), DATEADD('MONTH', 6, CURRENT_DATE), NULL, 2000),
  (4, 'meninblue', 'Men In Blue', DATEADD('MONTH', -6, CURRENT_DATE), DATEADD('MONTH', 6, CURRENT_DATE), NULL, 1000),
  (5, 'care', 'Wires Champion', DATEADD('MONTH', -2, CURRENT_DATE), DATEADD('MONTH', 1, CURRENT_DATE), 4, 0),
  (6, 'carepast', 'Switch Star', DATEADD('MONTH', -8, CURRENT_DATE), DATEADD('MONTH', -3, CURRENT_DATE), 1, 0);
CREATE TABLE slab(schemeid INT, points INT, gift VARCHAR);
INSERT INTO slab VALUES(1, 100, 'Smart Watch'), (1, 500, 'LED TV'), (2, 50, 'Mixer Grinder'), (2, 300, 'Refrigerator'), (3, 50, 'Dinner Set'), (3, 400, 'Gold Coin'),
  (4, 100, 'Blue Jacket'), (4, 600, 'Trip to Goa');
CREATE TABLE schemetarget(schemeid INT, exid INT, itemid INT, target INT, rate DECIMAL(10,2));
INSERT INTO schemetarget VALUES(5, 2, 2, 150, 20), (5, 3, 2, 80, 20), (6, 2, 4, 300, 2), (6, 2, 5, 100, 5);
CREATE TABLE combo(slno INT PRIMARY KEY, comboName VARCHAR);
INSERT INTO combo VALUES(1, 'Fan + Switch Combo'), (2, 'Wire Starter Combo');
CREATE TABLE comboitem(comboid INT, itemid INT, qty INT);
INSERT INTO comboitem VALUES(1, 3, 10), (1, 4, 100), (2, 2, 20);
CREATE TABLE combobooking(slno INT AUTO_INCREMENT PRIMARY KEY, comboid INT, cin VARCHAR, exid INT, bookingdate DATE, noofcombo INT);
INSERT INTO combobooking(comboid, cin, exid, bookingdate, noofcombo) VALUES(1, 'D10021', 2, DATEADD('DAY', -9, CURRENT_DATE), 3), (1, 'D20031', 3, DATEADD('DAY', -6, CURRENT_DATE), 2),
  (2, 'D10021', 2, DATEADD('DAY', -2, CURRENT_DATE), 2);
CREATE TABLE schemeupload(slno INT AUTO_INCREMENT PRIMARY KEY, exid INT, companyname VARCHAR, rangename VARCHAR, type VARCHAR, fromdate DATE, todate DATE, remark VARCHAR, file VARCHAR);
INSERT INTO lookup VALUES('uploadcompany', 1, 'Gold Medal', ''), ('uploadcompany', 2, 'Rival Electric', ''), ('uploadrange', 1, 'Curve', ''), ('uploadrange', 2, 'FR Wires', ''),
  ('uploadtype', 1, 'Quantity', ''), ('uploadtype', 2, 'Value', '');
CREATE VIEW salesqty AS SELECT cin, invoiceNo, invoiceDate, itemid, qty FROM sales;
CREATE TABLE starreward(divisionid INT, divamt DECIMAL(14,2), bonusper DECIMAL(5,2), addBonusper DECIMAL(5,2));
INSERT INTO starreward VALUES(4, 0, 2, 1), (11, 0, 1.5, 1), (2, 0, 1.5, 0.5), (1, 0, 2, 1);

-- ===== accounts, orders: notes, TOD agreements, sales-return requests =====
CREATE TABLE note(slno INT AUTO_INCREMENT PRIMARY KEY, kind VARCHAR, referenceno VARCHAR, cin VARCHAR, date DATE, amount DECIMAL(14,2), ledgerdec VARCHAR, type VARCHAR, invoiceNo VARCHAR);
INSERT INTO note(kind, referenceno, cin, date, amount, ledgerdec, type, invoiceNo) VALUES
  ('credit', 'CN/24-25/0101', 'D10021', DATEADD('DAY', -35, CURRENT_DATE), 3700, 'Cash discount on INV-24002', 'Cash Discount', 'INV-24002'),
  ('credit', 'CN/24-25/0102', 'D20031', DATEADD('DAY', -6, CURRENT_DATE), 2520, 'Rate difference on INV-24004', 'Rate Difference', 'INV-24004'),
  ('debit', 'DN/24-25/0051', 'D10021', DATEADD('DAY', -28, CURRENT_DATE), 1200, 'Freight recovery INV-24002', 'Freight', 'INV-24002'),
  ('debit', 'DN/24-25/0052', 'D10022', DATEADD('DAY', -14, CURRENT_DATE), 500, 'Cheque return charges 118822', 'Bank Charges', 'INV-24003');
CREATE TABLE tod(cin VARCHAR, groupid INT, yearlytarget DECIMAL(14,2), todper DECIMAL(5,2), accepted BOOLEAN, terms VARCHAR, PRIMARY KEY(cin, groupid));
INSERT INTO tod VALUES('D10021', 4, 2400000, 2, TRUE, 'TOD of 2% on the yearly sale when the yearly target is met.'),
  ('D10021', 1, 1200000, 3, FALSE, 'TOD of 3% on the yearly sale when the yearly target is met.'),
  ('D20031', 11, 600000, 2.5, TRUE, 'TOD of 2.5% on the yearly sale when the yearly target is met.');
CREATE TABLE srreq(slno INT AUTO_INCREMENT PRIMARY KEY, requestno VARCHAR, requestdt DATE, cin VARCHAR, exid INT, divid INT, qtytype VARCHAR,
  pickupdate DATE, pickuptime VARCHAR, finalize BOOLEAN DEFAULT FALSE);
INSERT INTO srreq(requestno, requestdt, cin, exid, divid, qtytype, pickupdate, pickuptime) VALUES
  ('SRR-3001', DATEADD('DAY', -2, CURRENT_DATE), 'D10021', 2, 1, 'Nos', DATEADD('DAY', 3, CURRENT_DATE), '11:00 AM');
CREATE TABLE sritem(reqid INT, itemid INT, qty INT, PRIMARY KEY(reqid, itemid));
INSERT INTO sritem VALUES(1, 4, 20);

-- ===== dealer report, net landing, item sales analysis =====
-- dealer schemes of the report's scheme tab: kind 'dealer' || Type; slab points are sale amounts
INSERT INTO scheme VALUES(11, 'dealer1', 'Regular Wires Scheme', DATEADD('MONTH', -4, CURRENT_DATE), DATEADD('MONTH', 8, CURRENT_DATE), 4, 0),
  (12, 'dealer2', 'Switch Quantity Scheme', DATEADD('MONTH', -4, CURRENT_DATE), DATEADD('MONTH', 8, CURRENT_DATE), 1, 0),
  (13, 'dealer3', 'All Division Group Scheme', DATEADD('MONTH', -4, CURRENT_DATE), DATEADD('MONTH', 8, CURRENT_DATE), NULL, 0),
  (14, 'dealer4', 'Lights Value Scheme', DATEADD('MONTH', -4, CURRENT_DATE), DATEADD('MONTH', 8, CURRENT_DATE), 2, 0),
  (15, 'dealer5', 'Wires Sub-Category Quantity Scheme', DATEADD('MONTH', -4, CURRENT_DATE), DATEADD('MONTH', 8, CURRENT_DATE), 4, 0),
  (16, 'dealer6', 'Switch Item Amount Scheme', DATEADD('MONTH', -4, CURRENT_DATE), DATEADD('MONTH', 8, CURRENT_DATE), 1, 0),
  (17, 'dealer7', 'Diwali Special Day Scheme', DATEADD('DAY', -30, CURRENT_DATE), DATEADD('DAY', 30, CURRENT_DATE), NULL, 0),
  (18, 'dealer8', 'Fan Quantity Gift Scheme', DATEADD('MONTH', -4, CURRENT_DATE), DATEADD('MONTH', 8, CURRENT_DATE), 11, 0);
INSERT INTO slab VALUES(11, 100000, '1% Extra Discount'), (11, 300000, '2% Extra Discount'), (12, 50000, 'Gift Voucher 1000'), (12, 150000, 'Gift Voucher 5000'),
  (13, 200000, 'Trip to Lonavala'), (13, 500000, 'Trip to Goa'), (14, 50000, 'Silver Coin'), (14, 200000, 'Gold Coin'),
  (15, 150000, 'Wall Clock'), (16, 25000, 'Gift Voucher 500'), (16, 100000, 'Gift Voucher 2500'), (17, 100000, 'Silver Diya Set'), (18, 100000, 'Dinner Set');
INSERT INTO lookup VALUES('branding', 1, 'https://storage.example/img/Shree%20Ganesh%20Branding%201.png', 'D10021'), ('branding', 2, 'https://storage.example/img/Shree%20Ganesh%20Branding%202.png', 'D10021'),
  ('branding', 3, 'https://storage.example/img/Deccan%20Electric%20Branding.png', 'D20031');
-- net landing: the scheme percentages taken off the bill after tax, per division
CREATE TABLE nlscheme(divisionid INT PRIMARY KEY, regularper DECIMAL(5,2), qtyper DECIMAL(5,2), cashper DECIMAL(5,2), todper DECIMAL(5,2));
INSERT INTO nlscheme VALUES(4, 2, 1, 3, 2), (6, 1.5, 1, 3, 1), (11, 2, 0.5, 3, 2.5), (2, 1, 1, 3, 1), (1, 2, 1.5, 3, 3), (7, 1.5, 1, 3, 1);
-- product issues raised by executives against a dealer's item
INSERT INTO lookup VALUES('itemissue', 1, 'Quality Issue', ''), ('itemissue', 2, 'Price Issue', ''), ('itemissue', 3, 'Packaging Damage', '');
CREATE TABLE itemissue(slno INT AUTO_INCREMENT PRIMARY KEY, exid INT, cin VARCHAR, itemid INT, issueid INT, remark VARCHAR, date DATE DEFAULT CURRENT_DATE);
INSERT INTO itemissue(exid, cin, itemid, issueid, remark, date) VALUES(2, 'D10021', 4, 1, 'Switch plates crack on fitting', DATEADD('DAY', -10, CURRENT_DATE)),
  (2, 'D10022', 4, 1, 'Loose terminal screws', DATEADD('DAY', -6, CURRENT_DATE)), (3, 'D20031', 3, 2, 'Rival fan priced lower', DATEADD('DAY', -4, CURRENT_DATE));
